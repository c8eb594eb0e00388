/*
 * Shows a chooser of things to publish for the class saved in ClassPreference, and sends each
 * choice to a creation screen before closing itself. The TYPE extra decides the wiring. With type
 * 1, homework and follow open web pages through WebActivity with the class id and name as JSON,
 * message opens a web page with no data, and the class item opens CreateShareActivity. With any
 * other type, each item opens CreateActivity with its own number code. The class is loaded in
 * onCreate before initView, because every listener reads it.
 */
package com.zalrevo.panoworld.mapp.ui.me.publish

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityCreateData1Binding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.clazz.teacher.CreateShareActivity
import com.xuexiang.xui.utils.StatusBarUtils

class CreateDataActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCreateData1Binding

    /**
     * Mode read from the TYPE extra: 1, which is also the default when the extra is missing, picks
     * the web-page wiring, and any other value picks the CreateActivity wiring.
     */
    private var type: Int = 1
    private lateinit var clazz: Clazz
    private var clazzList: Array<Clazz>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_data1)
        type = intent.getIntExtra(TYPE, 1)
        // Read once here, and every click handler builds its extras from it, so it must be set
        // before initView runs.
        clazz = ClassPreference(this).clazz
        initView()
    }

    private fun initView() {
        // Tapping the empty area closes the chooser without starting anything.
        binding.emptyView.setOnClickListener { finish() }

        if (type == 1) {
            binding.apply {
                homeworkLayout.setOnClickListener { onHomeWorkClick() }
                // Inside apply, clazz resolves to the binding's view of that name, so the class
                // data has to be reached through this@CreateDataActivity.
                clazz.setOnClickListener {
                    val intent = Intent(this@CreateDataActivity, CreateShareActivity::class.java)
                    intent.putExtra(CLASS_ID, this@CreateDataActivity.clazz.xid)
                    intent.putExtra(CLASS_NAME, this@CreateDataActivity.clazz.name)
                    startActivity(intent)
                    // Finishing after startActivity takes the chooser off the back stack, so Back
                    // from the new screen does not return here.
                    finish()
                }
                followLayout.setOnClickListener { onFollowClick() }
                messageLayout.setOnClickListener { onMessageCreateClick() }
                tvCancel.setOnClickListener { finish() }
            }
        } else {
            binding.apply {
                // Codes sent on: 3 for homework, 0 for class, 4 for follow and 5 for message, each
                // carried as the TYPE extra to CreateActivity.
                homework1.setOnClickListener {
                    click(3)
                }
                clazz.setOnClickListener { click(0) }
                follow.setOnClickListener { click(4) }
                message.setOnClickListener { click(5) }
            }
        }
    }

    private fun click(type: Int) {
        createClick(type)
    }

    /**
     * The same TYPE key brings this screen's mode in and carries the chosen code out, next to the
     * class id and name.
     */
    private fun createClick(type: Int) {
        val intent = Intent(this, CreateActivity::class.java)
        intent.putExtra(TYPE, type)
        intent.putExtra(CLASS_ID, clazz.xid)
        intent.putExtra(CLASS_NAME, clazz.name)
        startActivity(intent)
        finish()
    }

    /**
     * Gson turns the map into JSON with keys cid and clazzName, which is passed as webAppData with
     * a hash route added to WEBAPP_URL.
     */
    private fun onHomeWorkClick() {
        val params = mapOf(
            "cid" to clazz.xid,
            "clazzName" to clazz.name
        )
        val json = Gson().toJson(params)
        WebActivity.start(this, Constants.WEBAPP_URL + "#/ms/homework/create", false, webAppData = json)
        finish()
    }

    private fun onFollowClick() {
        val map = mapOf(
            "cid" to clazz.xid,
            "clazzName" to clazz.name
        )
        val json = Gson().toJson(map)
        WebActivity.start(this, Constants.WEBAPP_URL + "#/ms/follow/create", false, webAppData = json)
        finish()
    }

    /**
     * Same pattern as homework, using the dubbling create route.
     */
    private fun onDubClick() {
        val map = mapOf(
            "cid" to clazz.xid,
            "clazzName" to clazz.name
        )
        val json = Gson().toJson(map)
        WebActivity.start(this, Constants.WEBAPP_URL + "#/ms/dubbling/create", false, webAppData = json)
        finish()
    }

    /**
     * Unlike the other web routes, it sends no class data.
     */
    private fun onMessageCreateClick() {
        WebActivity.start(this, Constants.WEBAPP_URL + "#/ms/message/create", false)
        finish()
    }

    companion object {
        /**
         * Extra keys shared by this chooser and the screens it starts.
         */
        const val TYPE = "type"
        const val CLASS_ID = "classId"
        const val CLASS_NAME = "className"
    }
}
