package com.zalrevo.panoworld.mapp.models.api.homework

/**
 * Wraps the Question list that HomeworkResponse carries as its result.
 */
data class HomeworkResult(
    val data: List<Question>
)
