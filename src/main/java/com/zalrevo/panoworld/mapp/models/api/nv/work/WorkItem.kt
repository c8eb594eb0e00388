/*
 * Holds one work entry as non-null values, all strings except the Long taskId.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.work

data class WorkItem (val id: String,
    val taskId: Long,
    val taskType: String,
    val questionGroupId: String,
    val workUrl: String,
    val sequence: String,
    val texrbookImg: String,
    val submintTime: String,
    val name: String)
