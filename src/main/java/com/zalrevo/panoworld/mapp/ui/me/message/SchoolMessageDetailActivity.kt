/*
 * Shows one message: the JSON string in the "content" extra is parsed by Gson into a message item,
 * and its title, class name, creation time and text go into four text views.
 */
package com.zalrevo.panoworld.mapp.ui.me.message

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.nv.history.MessageItem
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * One message, given as JSON under "content": its title, class, time and text.
 */
class SchoolMessageDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarLightMode(this)
        setContentView(R.layout.activity_school_message_detail)
        findViewById<TitleBar>(R.id.title_bar).setLeftClickListener { finish() }
        // When parsing gives null the method returns here, so the title bar still works and the
        // four texts stay as the layout sets them.
        val message = GsonUtils.fromJson(intent.getStringExtra("content"), MessageItem::class.java) ?: return
        findViewById<TextView>(R.id.title).text = message.title
        findViewById<TextView>(R.id.clazz_name).text = message.clazzName
        findViewById<TextView>(R.id.time).text = message.createTime
        findViewById<TextView>(R.id.content).text = message.content
    }
}
