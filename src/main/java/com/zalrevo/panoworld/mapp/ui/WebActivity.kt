/*
 * Shows a URL in an AgentWeb WebView and gives the page a JavaScript bridge named android. start
 * packs the options into the Intent, and onCreate reads them back, sets up the title bar, loads
 * the page and registers AndroidInterface. Lifecycle callbacks are forwarded to AgentWeb. Through
 * the bridge the page can read the token, close the screen, post EventBus events, play audio and
 * read the web-app string.
 */
package com.zalrevo.panoworld.mapp.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.eventbus.CommonEvent
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.audio.AudioPlayer
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.XUtil
import com.xyzlf.share.library.bean.ShareEntity

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.CountDownLatch

class WebActivity : AppCompatActivity() {

    companion object {
        private const val URL = "URL"
        private const val SHOW_TITLE = "SHOW_TITLE"
        private const val TITLE = "TITLE"
        private const val HASSHARE = "hasShare"
        private const val WEBAPP_DATA = "WEBAPP_DATA"

        /**
         * 启动WebActivity
         */
        fun start(ctx: Context, url: String,
                  showTitle: Boolean = false, title: String = "",
                  hasShare: Boolean = false,
                  shareData: ShareEntity? = null,
                  webAppData: String? = "") {
            // Share extras are added only when hasShare is true. onCreate then checks whether the
            // HASSHARE extra is present, not what its value is.
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(SHOW_TITLE, showTitle)
            intent.putExtra(TITLE, title)
            if (hasShare) {
                intent.putExtra(HASSHARE, hasShare)
                intent.putExtra("share_data", shareData as Parcelable?)
            }
            intent.putExtra(WEBAPP_DATA, webAppData)
            ctx.startActivity(intent)
        }
    }

    private lateinit var agentWeb: AgentWeb

    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // Returning before agentWeb is assigned works because finish() in onCreate skips
        // onResume/onPause, and onDestroy touches agentWeb only once it is assigned.
        url = intent.getStringExtra(URL) ?: ""
        // A missing URL extra became an empty string above, so both a missing and an empty URL end
        // here.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.normal("错误的加载地址")
            finish()
            return
        }
        val bar = findViewById<TitleBar>(R.id.title_bar)
        if (intent.getBooleanExtra(SHOW_TITLE, false)) {
            StatusBarUtils.setStatusBarLightMode(this)
            bar.setTitle(intent.getStringExtra(TITLE))
            bar.setLeftClickListener { finish() }
        } else {
            bar.visibility = View.GONE
            StatusBarUtils.setStatusBarLightMode(this)
        }
        val hasShare = intent.hasExtra(HASSHARE)
        // start defaults webAppData to an empty string but accepts null. A null value is turned
        // into an empty string before it reaches the bridge.
        var webAppData = intent.getStringExtra(WEBAPP_DATA)
        if (webAppData == null) webAppData = ""
        val layout = findViewById<LinearLayout>(R.id.web)
        // The WebView fills the layout, because -1 is MATCH_PARENT in both directions, and go(url)
        // starts loading.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layout, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)
        // Page scripts call the annotated methods as window.android. The bridge keeps the start
        // URL for its origin check and for openShareUrl.
        agentWeb.jsInterfaceHolder.addJavaObject("android", AndroidInterface(agentWeb, this, url, webAppData))
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page's audio and WebView end with this screen.
        AudioPlayer.stop()
        if (::agentWeb.isInitialized) agentWeb.webLifeCycle.onDestroy()
        // Runs on every destroy, so the next WebActivity starts without AgentWeb's disk cache.
        AgentWebConfig.clearDiskCache(this)
    }

    /**
     * When page script calls these methods, they run on a WebView background thread, not the UI
     * thread.
     */
    class AndroidInterface(private val agent: AgentWeb, private val context: AppCompatActivity,
                           private val url: String, private val webAppData: String?) {
        @JavascriptInterface
        fun getToken(): String {
            // The token is returned only while the loaded page shares the start URL's origin. Any
            // other page gets an empty string.
            if (!isOnStartOrigin()) {
                return ""
            }
            val preference = AccountPreference()
            return preference.getToken(context)
        }

        private fun isOnStartOrigin(): Boolean {
            // WebView's URL must be read on the UI thread, so this bridge thread posts the read
            // there and waits on the latch. The finally block releases the wait even if the read
            // throws.
            val latch = CountDownLatch(1)
            var current: String? = null
            context.runOnUiThread {
                try {
                    current = agent.webCreator?.webView?.url
                } finally {
                    latch.countDown()
                }
            }
            latch.await()
            val page = current?.let { Uri.parse(it) } ?: return false
            val start = Uri.parse(url)
            // Scheme and host are compared ignoring case, and port is compared exactly.
            // Uri.getPort returns -1 when no port is written, so an implicit port and an explicit
            // 443 do not match.
            return page.scheme != null && page.scheme.equals(start.scheme, ignoreCase = true) &&
                    page.host != null && page.host.equals(start.host, ignoreCase = true) &&
                    page.port == start.port
        }

        @JavascriptInterface
        fun close() {
            context.finish()
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return DensityUtils.px2dp(StatusBarUtils.getStatusBarHeight(context)).toInt()
        }

        @JavascriptInterface
        fun sendMessage(msgKey: String, msgValue: String? = null) {
            EventBus.getDefault().post(CommonEvent(msgKey, msgValue))
        }

        @JavascriptInterface
        fun openShareUrl() {
            // Opens the start URL, not the current page, in an outside app. NEW_TASK is needed
            // because the intent is started from the application context.
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            XUtil.getContext().startActivity(intent)
        }

        @JavascriptInterface
        fun playAudio(audioUrl: String, callbackFnName: String? = null) {
            // Both callbacks passed to AudioPlayer call the same named page function with no
            // arguments, and only when a name was given.
            AudioPlayer.play(audioUrl, null, {
                callbackFnName?.let {
                    agent.jsAccessEntrace.quickCallJs(callbackFnName)
                }
            }, {
                callbackFnName?.let {
                    agent.jsAccessEntrace.quickCallJs(callbackFnName)
                }
            })
        }

        @JavascriptInterface
        fun stopAudio() {
            AudioPlayer.stop()
        }

        @JavascriptInterface
        fun getWebAppData(): String? {
            return webAppData
        }
    }
}
