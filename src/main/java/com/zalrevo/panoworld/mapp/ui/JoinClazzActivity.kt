/*
 * Lets the user join a class by scanning a QR code. Tapping the image asks for camera permission,
 * then opens the scanner for a result. The returned text is decoded into a class id and sent
 * through the injected repository. On success a JoinClazzEvent is posted on the default EventBus
 * and the screen closes.
 */
package com.zalrevo.panoworld.mapp.ui

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.eventbus.JoinClazzEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.ClazzRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class JoinClazzActivity : AppCompatActivity() {
    @Inject
    lateinit var clazzRepo: ClazzRepo
    private lateinit var loadingDialog: MiniLoadingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_join_clazz)
        // clazzRepo is lateinit and gets its value only here, so any join must come after
        // onCreate.
        DaggerMainComponent.builder().build().inject(this)
        findViewById<TitleBar>(R.id.title_bar).setLeftClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.join_image).setOnClickListener {
            // The scanner opens only when the permission is granted. Any denial, permanent or not,
            // only shows a toast.
            PermissionUtils.permission("CAMERA")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        startQRCodeScan()
                    }

                    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
                        ToastUtil.normal(getString(R.string.permission_needed))
                    }

                })
                .theme { activity -> ScreenUtils.setFullScreen(activity) }
                .request()
        }
    }

    private fun startQRCodeScan() {
        val intent =  Intent(this, QRCodeScanActivity::class.java)
        // REQ_CODE_CLAZZ ties the scanner's answer back to the matching branch in
        // onActivityResult.
        startActivityForResult(intent, REQ_CODE_CLAZZ)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to REQ_CODE_CLAZZ that carries a non-null "QRCODE" extra is
        // acted on. Cancels and other requests are ignored with no message.
        when (resultCode) {
            RESULT_OK -> {
                when(requestCode) {
                    REQ_CODE_CLAZZ -> {
                        data?.getStringExtra("QRCODE")?.let {
                            decode(it)
                        }
                    }
                }
            }
        }
    }

    // The QR code carries Base64-encoded JSON describing the class to join
    private fun decode(code: String) {
        try {
            // Bad Base64 or malformed JSON throws, and the catch below shows the wrong-code toast.
            val bytes = Base64.decode(code, Base64.DEFAULT)
            val json = String(bytes)
            val gson = Gson()
            val joinClazzQRCode = gson.fromJson(json, JoinClazzQRCode::class.java)
            // Gson can return null instead of throwing, so that case gets its own failure toast.
            if (joinClazzQRCode == null) {
                ToastUtil.normal("加入班级失败")
                return
            }
            // Only the id is sent to the server. The name is parsed but never read.
            joinClazz(joinClazzQRCode.id)
        } catch (e: Exception) {
            ToastUtil.normal("错误的二维码")
        }

    }

    private fun joinClazz(code: String) {
        showLoading()
        // The observer runs on each emission while the activity is active. Code 0 means success,
        // and any other code shows the server's message.
        clazzRepo.joinClazz(code).observe(this, Observer<CommonResponse> {
            hideLoading()
            if (it.code != 0) {
                ToastUtil.normal(it.message)
            } else {
                ToastUtil.normal(getString(R.string.join_clazz_success))
                EventBus.getDefault().post(JoinClazzEvent())
                finish()
            }
        })
    }

    private fun showLoading() {
        // Each call builds a new dialog, and hideLoading relies on this having run first.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this)
        loadingDialog.show()
    }

    private fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        const val REQ_CODE_CLAZZ = 1000
    }

    /**
     * Gson fills these fields by matching JSON keys to the property names.
     */
    data class JoinClazzQRCode(
        val name: String,
        val id: String
    )
}
