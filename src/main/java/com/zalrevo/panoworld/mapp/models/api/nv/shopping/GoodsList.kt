/*
 * Wraps GoodsItem entries; each has an id, name, image, Long price, int stock and description.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.shopping

data class GoodsList(
    val list: List<GoodsItem>
)

data class GoodsItem(
    val id: String,
    val name: String,
    val img: String,
    val price: Long,
    val stock: Int,
    val description: String
)
