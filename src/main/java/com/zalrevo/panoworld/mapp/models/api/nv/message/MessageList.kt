package com.zalrevo.panoworld.mapp.models.api.nv.message

/**
 * Wraps the list of MessageItem entries in one immutable value.
 */
data class MessageList(
    val list: List<MessageItem>
)
