/*
 * Class message record with no id; data-class equality uses all four fields.
 */
package com.zalrevo.panoworld.mapp.models.api.nv.history

data class MessageItem(
        val content: String,
        val createTime: String,
        val title: String,
        val clazzName: String
) : BaseHistory()
