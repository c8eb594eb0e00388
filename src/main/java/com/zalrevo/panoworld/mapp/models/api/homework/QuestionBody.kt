package com.zalrevo.panoworld.mapp.models.api.homework

/**
 * One cell of a spelling question's body; its fields pass through untouched.
 */
data class QuestionBody(
    val word: String?,
    val audio: String?,
    val image: String?
)
