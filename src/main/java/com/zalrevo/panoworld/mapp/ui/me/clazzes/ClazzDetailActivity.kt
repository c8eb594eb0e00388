/*
 * Shows one class's details from a Clazz object passed as JSON in the intent extra under CLASS_ID,
 * binding it to the layout and loading its avatar as a circle. Tapping the QR area serializes the
 * same object again and opens ClazzQRActivity with it. onCreate makes the status bar translucent,
 * sizes a spacer strip to the status bar height, and then calls initData, which needs binding to
 * be set already.
 */
package com.zalrevo.panoworld.mapp.ui.me.clazzes

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzDetailBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.xuexiang.xui.utils.StatusBarUtils

class ClazzDetailActivity : AppCompatActivity() {
    companion object{
        /**
         * The extra under this key carries the whole Clazz as JSON, not just an id.
         */
        const val CLASS_ID="class_id"
    }
    private lateinit var binding :ActivityClazzDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_clazz_detail)
        // Posting defers the sizing until the title bar's message queue runs, after
        // setContentView. barLayout then becomes a full-width strip exactly as tall as the status
        // bar.
        binding.titleBar.post {
            //设置barLayout高度为状态栏高度
            val statusBarHeight=StatusBarUtils.getStatusBarHeight(this)
            val paramsLayout=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight)
            binding.barLayout.layoutParams=paramsLayout
        }
        binding.titleBar.setLeftClickListener {
            finish()
        }
        initData()
    }

    private fun initData() {
        val data=intent.getStringExtra(CLASS_ID)?:""
        // A missing or empty extra returns here, leaving the layout data unbound and the QR area
        // with no click listener.
        if(TextUtils.isEmpty(data))return
        val clazz = GsonUtils.fromJson(data, Clazz::class.java)
        GlideUtil.loadOssCircle(this,clazz.avatar,binding.headImage)
        binding.clazz=clazz
        binding.qrLayout.setOnClickListener {
            startActivity(Intent(this,ClazzQRActivity::class.java).apply {
                putExtra(ClazzQRActivity.QR_CONTENT, GsonUtils.toJson(clazz))
            })
        }
    }
}
