package com.zalrevo.panoworld.mapp.models.api.nv.message

/**
 * A message to the teacher; params is a JSON object whose contentType names what it opens.
 */
data class MessageItem(
    val id: String,
    val type: Int,
    val title: String,
    val content: String,
    val params: String,
    val createTime: String,
    val read: Boolean
)
