package com.zalrevo.panoworld.mapp.models.api.nv.shopping

/**
 * Mutable request with empty ids and a quantity of 0 until set.
 */
class OrderRequest {
    var accountId: String = ""
    var productId: String = ""
    var quantity: Int = 0
}
