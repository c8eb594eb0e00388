package com.zalrevo.panoworld.mapp.ui

import androidx.appcompat.app.AppCompatActivity
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.zalrevo.panoworld.mapp.R

/**
 * Base of the screens that show a loading dialog while they wait for the server.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: MiniLoadingDialog? = null

    fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.loading))
        loadingDialog?.show()
    }

    /**
     * Dismisses the dialog if one is showing; with finish = true the screen closes as well.
     */
    @JvmOverloads
    fun hideLoading(finish: Boolean = false) {
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        if (finish) finish()
    }
}
