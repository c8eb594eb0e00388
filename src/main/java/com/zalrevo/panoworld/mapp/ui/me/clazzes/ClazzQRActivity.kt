/*
 * Shows a class's name, organization name, avatar and a QR code image built from the Clazz JSON
 * passed under QR_CONTENT. initView parses the extra, fills the views, and then encodes
 * clazz.qrcode on a background thread. The resulting bitmap, or a failure toast, is posted back
 * through a main-looper handler. onDestroy interrupts that thread and drops pending handler posts,
 * so queued callbacks do not run after the activity is destroyed.
 */
package com.zalrevo.panoworld.mapp.ui.me.clazzes

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzQrBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.xuexiang.xui.utils.StatusBarUtils

class ClazzQRActivity : AppCompatActivity() {
    companion object{
        const val QR_CONTENT="qr_content"
    }
    private lateinit var binding: ActivityClazzQrBinding
    /**
     * Both handler and thread are lateinit and are set only once initView passes its checks, so
     * onDestroy tests isInitialized before using them.
     */
    private lateinit var handler: Handler
    private lateinit var thread: Thread
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_clazz_qr)
        binding.titleBar.post {
            //设置barLayout高度为状态栏高度
            val statusBarHeight=StatusBarUtils.getStatusBarHeight(this)
            val paramsLayout=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight)
            binding.barLayout.layoutParams=paramsLayout
        }
        binding.titleBar.setLeftClickListener {
            finish()
        }
        initView()
    }

    private fun initView() {
        val data:String=intent.getStringExtra(QR_CONTENT)?:""
        // An empty or missing extra, or JSON that parses to null, shows a toast and stops before
        // the handler and thread are created.
        if(TextUtils.isEmpty(data)){
            ToastUtil.normal("二维码加载出错")
            return
        }
        val clazz:Clazz?=GsonUtils.fromJson(data, Clazz::class.java)
        if(clazz==null){
            ToastUtil.normal("二维码加载出错")
            return
        }
        binding.className.text=clazz.name
        binding.shcoolName.text=clazz.orgName
        GlideUtil.loadOssCircle(this,clazz.avatar,binding.headImage)
        handler= Handler(Looper.getMainLooper())
        thread= Thread(Runnable {
            // This runs off the main thread, with the size of 200dp converted to pixels. A null
            // bitmap is handled in the posted block, which touches views only on the main looper.
            val bitmap= QRCodeEncoder.syncEncodeQRCode(clazz.qrcode,BGAQRCodeUtil.dp2px(this,200f))
            handler.post{
                if(bitmap==null){
                    ToastUtil.normal("二维码生成失败")
                }else{
                    binding.qr.setImageBitmap(bitmap)
                }
            }
        })
        thread.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if(::thread.isInitialized){
                thread.interrupt()
            }
            if(::handler.isInitialized){
                // Passing null removes every pending callback and message, including a bitmap post
                // that has not run yet.
                handler.removeCallbacksAndMessages(null)
            }
        }catch (e:Exception){

        }


    }
}
