package com.zalrevo.panoworld.mapp.ui.me.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.message.MessageItem

/**
 * A message row: title, content and time, with a red dot while it is unread.
 */
class HomeworkMessageAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.adapter_message_item) {
    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        holder.setText(R.id.title, item.title)
            .setText(R.id.content, item.content)
            .setText(R.id.time, item.createTime)
            .setVisible(R.id.un_read, !item.read)
    }
}
