package com.zalrevo.panoworld.mapp.models.api.nv.shopping

/**
 * Wraps a single OrderInfo in a field named order.
 */
data class Order(
    val order: OrderInfo
)
