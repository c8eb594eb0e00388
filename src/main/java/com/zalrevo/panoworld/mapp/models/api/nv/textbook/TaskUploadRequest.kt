/*
 * Bundles one upload's task, question, sequence, type and path; only score is nullable.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.textbook

data class TaskUploadRequest(
    val taskId: String,
    val questionId: String,
    val sequence: Int,
    val type: String,
    val path: String,
    val score: Int?
)
