/*
 * Holds a banner's four string fields: xid, title, img and url.
 */
package com.zalrevo.panoworld.mapp.models.api.student

data class Banner (
    val xid: String,
    val title: String,
    val img: String,
    val url: String
)
