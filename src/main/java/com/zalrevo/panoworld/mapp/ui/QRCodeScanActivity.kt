/*
 * Hosts a ZXing scan view that reads a QR code from the live camera or from one image picked from
 * the album, and returns the decoded text to the caller. The camera preview starts in onStart and
 * stops in onStop, and the view is released in onDestroy. Both input paths end in the same
 * delegate callback. That callback vibrates, puts the text under the QRCODE extra with RESULT_OK
 * and finishes. A separate brightness callback adds or removes a dark-environment suffix on the
 * scan box tip text.
 */
package com.zalrevo.panoworld.mapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageUtil
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * Implementing QRCodeView.Delegate lets zXingView report decode results, camera open errors and
 * brightness changes back to this activity once it is registered in onCreate.
 */
class QRCodeScanActivity : AppCompatActivity(), QRCodeView.Delegate {
    private lateinit var zXingView: ZXingView

    companion object {
        private const val TAG = "QRCodeScanActivity"
        /**
         * Intent extra key under which the decoded text is returned; callers read it from the
         * result intent.
         */
        const val QRCODE = "QRCODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_qrcode_scan)
        zXingView = findViewById(R.id.zxingview)
        // The delegate is set in onCreate, before onStart starts the camera, so no callback from
        // the first scan is lost.
        zXingView.setDelegate(this)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)

        //右侧相册按钮
        titleBar.addAction(object : TitleBar.TextAction("相册") {
            override fun performAction(view: View) {
                openAlbum()
            }
        })

        //左侧返回按钮
        titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

    }

    private fun openAlbum() {
        SelectImageUtil.selectSingle(this).forResult(object :
                OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {
                //取消选择
            }

            // Only the first picked item is decoded, and a null or empty list does nothing; the
            // decode result arrives through onScanQRCodeSuccess, just as a camera scan does.
            override fun onResult(result: MutableList<LocalMedia>?) {
                if (result != null && result.size != 0) {
                    zXingView.decodeQRCode(result[0].realPath)
                }

            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The preview starts each time the screen becomes visible, so it resumes after the album
        // picker closes.
        zXingView.startCamera()
        zXingView.startSpotAndShowRect()
    }

    override fun onStop() {
        zXingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zXingView.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        val intent = Intent()
        // A null result becomes an empty string, so the caller always receives a non-null extra
        // together with RESULT_OK.
        intent.putExtra(QRCODE, result ?: "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        /**
         * 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
         */
        val scanBoxView = zXingView.scanBoxView
        val tipText = scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops the suffix from being appended again when darkness is
            // reported several times in a row.
            if (!tipText.contains(ambientBrightnessTip)) {
                zXingView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // The text is cut at the first occurrence of the suffix, so "Scan" plus the suffix
                // becomes "Scan" again.
                val tipTextWithoutHint = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                zXingView.scanBoxView.tipText = tipTextWithoutHint
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.normal(getString(R.string.camera_error))
    }

    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A single 200 ms vibration confirms a successful scan.
        vibrator.vibrate(200)
    }

}
