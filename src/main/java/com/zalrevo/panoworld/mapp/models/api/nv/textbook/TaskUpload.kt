/*
 * Wraps a single id string, the only field this model holds.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.textbook

data class TaskUpload(
    val id: String
)
