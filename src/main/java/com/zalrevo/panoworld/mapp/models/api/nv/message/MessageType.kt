package com.zalrevo.panoworld.mapp.models.api.nv.message

/**
 * Each constant's value equals its own name, so name and value are interchangeable strings.
 */
enum class MessageType(val value: String) {
    HOMEWORK("HOMEWORK"),
    TASK_REPORT("TASK_REPORT"),
    TASK_VIDEO("TASK_VIDEO"),
    TASK_SONG("TASK_SONG"),
    REPORT("REPORT"),
    MOMENT_TASK("MOMENT_TASK")
}
