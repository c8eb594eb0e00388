package com.zalrevo.panoworld.mapp.models.api.nv.shopping

/**
 * Two plain constants, REQUESTED and REDEEMED, with no attached value.
 */
enum class OrderType {
    REQUESTED,
    REDEEMED
}
