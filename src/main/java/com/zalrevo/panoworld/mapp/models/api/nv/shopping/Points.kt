package com.zalrevo.panoworld.mapp.models.api.nv.shopping

/**
 * Wraps PointItem entries, each a uid, an enName and a Long balance.
 */
data class Points(
    val list: List<PointItem>
)

data class PointItem(
    val uid: String,
    val enName: String,
    val balance: Long
)
