/*
 * Wraps OrderInfo entries; each records a product, an image, a quantity, Long points, a status
 * string and a creation time.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.shopping

data class OrderList(
    val list: List<OrderInfo>
)

data class OrderInfo(
    val id: String,
    val productId: String,
    val productName: String,
    val img: String,
    val quantity: Int,
    val points: Long,
    val status: String,
    val createTime: String
)
