/*
 * Phone-number registration screen whose RegisterViewModel is bound into the layout, with LiveData
 * observers keeping the register and verify-code buttons in step with its state. Tapping the
 * verify-code button asks the injected UserRepo whether the username already exists while a
 * loading dialog is shown. An existing name cancels the button countdown and shows a hint, and a
 * new name goes on to sendVerifyCode. Tapping register checks the phone format, then passes the
 * username and code to RegisterPasswordSetActivity.
 */
package com.zalrevo.panoworld.mapp.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.ActivityRegisterBinding
import com.zalrevo.panoworld.mapp.models.api.account.UsernameExistsResponse
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.VerificationUtils
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.mapp.viewmodel.RegisterViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

class RegisterActivity : AppCompatActivity() {
    private lateinit var viewModel: RegisterViewModel
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var loadingDialog: MiniLoadingDialog
    /**
     * Filled by the Dagger injection in onCreate and used only by userExistsCheck.
     */
    @Inject
    lateinit var accountRepo: UserRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        // Injection runs before any click listener is attached, so accountRepo is set before
        // userExistsCheck can run.
        DaggerMainComponent.builder().build().inject(this)

        binding.titleBar.setLeftClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        initViewModel()
        initEvents()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        // Binding the view model lets the layout supply the username and verificationCode values
        // that the click handlers read.
        binding.viewModel = viewModel
        viewModel.registerBtnEnableObservable.observe(this, object : Observer<Boolean> {
            override fun onChanged(enable: Boolean?) {
                // The LiveData value is unwrapped with !!, so a posted null would throw here.
                binding.registerBtn.isEnabled = enable!!
            }
        })
        viewModel.usernameValidObservable.observe(this, object : Observer<Boolean> {
            override fun onChanged(valid: Boolean?) {
                // A valid username enables the button, allows its countdown and applies the active
                // styling; an invalid one disables it, turns off the countdown and greys it out,
                // so look and clickability always match.
                if (valid!!) {
                    loadChart()
                    with(binding.verifyCodeBtn) {
                        isEnabled = true
                        setEnableCountDown(true)
                        background = getDrawable(R.drawable.rw_verify_code_button)
                        setTextColor(ContextCompat.getColor(this@RegisterActivity, R.color.uiBackground))
                    }
                }else{
                    with(binding.verifyCodeBtn){
                        isEnabled = false
                        setEnableCountDown(false)
                        background = getDrawable(R.drawable.rw_verify_code_button_disable)
                        setTextColor(ContextCompat.getColor(this@RegisterActivity,R.color.rwVerifyCodeBtnText))
                    }
                }
            }
        })
    }

    private fun initEvents() {
        findViewById<ImageView>(R.id.chart_image).setOnClickListener { loadChart() }
        binding.verifyCodeBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only an enabled button starts the existence check.
                if (v!!.isEnabled) {
                    userExistsCheck()
                }
            }
        })
        binding.registerBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The phone format is checked again at submit; an invalid number shows a toast and
                // the user stays on this screen.
                if (!VerificationUtils.isPhoneNum(viewModel.username)) {
                    val phoneIncorrectHint = getString(R.string.phone_incorrect_hint)
                    ToastUtil.normal(phoneIncorrectHint)
                } else {
                    // Username and verification code go to the next screen, where the password is
                    // set.
                    RegisterPasswordSetActivity.start(this@RegisterActivity,viewModel.username,viewModel.verificationCode)
                }
            }
        })
    }

    private fun userExistsCheck() {
        // The dialog is shown before the request; the error, already-exists and no-result branches
        // below dismiss it, and a new name's code request does.
        showLoading()
        accountRepo.isUsernameExists(viewModel.username).observe(
                this, object : Observer<UsernameExistsResponse> {
            override fun onChanged(t: UsernameExistsResponse?) {
                // A non-zero code is treated as a server-side failure, and its message is shown to
                // the user.
                if (t!!.code != 0) {
                    hideLoading()
                    ToastUtil.normal(t.message)
                } else {
                    val usernameExists = t.result
                    if (usernameExists != null) {
                        if (usernameExists.isExisted) {
                            val usernameExistsHint = getString(R.string.username_exists)
                            ToastUtil.normal(usernameExistsHint)
                            // Cancelling the countdown started by the tap lets the user request a
                            // code again for a different number.
                            binding.verifyCodeBtn.cancelCountDown()
                            hideLoading()
                        } else {
                            // Only a username reported as not existing proceeds to the
                            // verification-code request.
                            sendVerifyCode()
                        }
                    } else {
                        // Without a result no code is sent, so the dialog and the countdown end here.
                        binding.verifyCodeBtn.cancelCountDown()
                        hideLoading()
                    }

                }
            }
        }
        )
    }

    private fun loadChart() {
        Glide.with(this).load(accountRepo.getChartCode(viewModel.username)).into(findViewById<ImageView>(R.id.chart_image))
    }

    private fun sendVerifyCode() {
        // 发送验证码
        accountRepo.getVerifyCode(viewModel.username, findViewById<EditText>(R.id.chart).text.toString()).observe(this, Observer {
            hideLoading()
            if (it.code != 0) {
                ToastUtil.normal(it.message)
                binding.verifyCodeBtn.cancelCountDown()
            }
        })
    }

    private fun showLoading() {
        // Each call creates a new dialog and replaces the field, so hideLoading affects only the
        // most recent one.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.user_exists_check))
        loadingDialog.show()
    }

    private fun hideLoading() {
        // The isShowing check lets hideLoading be called when the dialog is already closed.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

}
