/*
 * Each category carries a fixed code from 1 to 6; its ordinal is one lower.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.history

enum class HistoryType(val type: Int) {
    READING(1),
    VIDEO(2),
    SONG(3),
    HOMEWORK(4),
    CLAZZ(5),
    MESSAGE(6)
}
