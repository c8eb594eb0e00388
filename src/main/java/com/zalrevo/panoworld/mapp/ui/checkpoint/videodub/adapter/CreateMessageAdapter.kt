/*
 * Inflates the create-message row layout for items of any type, starting from an empty list.
 */
package com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.adapter

import android.content.Context
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.databinding.AdapterCreateMessageBinding

/**
 * The list of CreateMessageActivity; its code gives it no rows yet.
 */
class CreateMessageAdapter(context: Context) : BaseDBRecycleViewAdapter<Any, AdapterCreateMessageBinding>(context, ArrayList()) {

    override fun getViewLayout(viewType: Int): Int = R.layout.adapter_create_message

    /**
     * Nothing is bound per row, so each row looks exactly as its layout draws it.
     */
    override fun bindView(binding: AdapterCreateMessageBinding, model: Any, holder: ViewHolder, position: Int) {
    }
}
