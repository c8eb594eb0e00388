/*
 * Three task kinds as enum constants, in this fixed declaration order.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.textbook

enum class TaskType {
    READINGRESOURCE,
    VIDEODUBBING,
    CHILDRENSONG
}
