package com.zalrevo.panoworld.mapp.models.api.nv.game

/**
 * Holds a list of GameReport answers with the homework's name, times and student id.
 */
data class GameReportData(
    val list: List<GameReport>,
    val homeworkName: String,
    val enName: String,
    val submitTime: String,
    val homeworkDeadline: String,
    val studentId: String
)
