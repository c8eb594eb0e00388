package com.zalrevo.panoworld.mapp.models.api.checkpoint

/**
 * Holds an int imgId together with two name strings, itemName and itemNameEn.
 */
data class CheckPointHomeListItem(
    val imgId: Int,
    val itemName: String,
    val itemNameEn: String
)
