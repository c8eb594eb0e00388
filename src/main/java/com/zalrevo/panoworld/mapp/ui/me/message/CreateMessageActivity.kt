/*
 * Builds a screen with a light status bar, a data-bound layout and a view model, then sets up its
 * title bar actions and a vertical list. The binding must be assigned before initView runs,
 * because initView reads that lateinit field.
 */
package com.zalrevo.panoworld.mapp.ui.me.message

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateMessageBinding
import com.zalrevo.panoworld.mapp.ui.checkpoint.videodub.adapter.CreateMessageAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.message.CreateMessageViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

class CreateMessageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateMessageBinding

    private lateinit var viewModel: CreateMessageViewModel
    private lateinit var mAdapter: CreateMessageAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_message)
        // The view model is scoped to this activity, so ViewModelProvider returns the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this).get(CreateMessageViewModel::class.java)
        initView()
    }

    fun initView() {
        binding.let {
            val addActionTextView = it.titleBar.addAction(object : TitleBar.TextAction(R.string.tip_sure_text) {
                override fun performAction(view: View?) {

                }
            })
            addActionTextView.setBackgroundResource(R.drawable.title_right_text_bg)
            // Wrap-content size with vertical centering keeps the backgrounded action text sized
            // to its label and centered in the bar.
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            addActionTextView.layoutParams = layoutParams


            it.titleBar.setLeftClickListener { finish() }

            // Inside let the receiver is still the activity, so this passes the activity as
            // context, while the binding is it.
            mAdapter = CreateMessageAdapter(this)


            // Vertical and not reversed, so items run top to bottom.
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = mAdapter


        }
    }
}
