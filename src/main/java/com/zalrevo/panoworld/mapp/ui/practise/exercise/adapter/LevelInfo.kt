/*
 * Describes one level: its type code, its lock state (locked by default) and its question list.
 */
package com.zalrevo.panoworld.mapp.ui.practise.exercise.adapter

import com.zalrevo.panoworld.mapp.models.api.homework.Question

data class LevelInfo(
    val type: Int,
    var lock: Boolean = true,
    val questions: MutableList<Question> = ArrayList()
)
