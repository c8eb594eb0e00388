package com.zalrevo.panoworld.mapp.models.api.nv.report

/**
 * Holds a student's showName, a finish flag and two string ids.
 */
data class StudentsBean(
    val showName: String,
    val finish: Boolean,
    val objectId: String,
    val studentId: String
)
