/*
 * Shows Clazz items in a RecyclerView: each row binds its model to one data-binding layout and
 * loads the item's avatar into the row image as a circle.
 */
package com.zalrevo.panoworld.mapp.ui.me.clazzes.adapter

import android.content.Context

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.databinding.AdapterClazzItemBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.util.GlideUtil

class ClazzAdapter(context: Context) : BaseDBRecycleViewAdapter<Clazz, AdapterClazzItemBinding>(context, ArrayList()) {

    /**
     * Every viewType maps to this one layout.
     */
    override fun getViewLayout(viewType: Int): Int {
        return R.layout.adapter_clazz_item
    }

    override fun bindView(binding: AdapterClazzItemBinding, model: Clazz, holder: ViewHolder, position: Int) {
        binding.model = model
        GlideUtil.loadOssCircle(context, model.avatar, binding.image)
    }
}
