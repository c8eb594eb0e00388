package com.zalrevo.panoworld.mapp.models.api.nv.game

/**
 * Wraps a list of per-type locked flags, one HomeworkLockStatus each.
 */
data class HomeworkLockStatusList(
    val list: List<HomeworkLockStatus>
)

data class HomeworkLockStatus(
    val type: Int,
    val locked: Boolean
)
