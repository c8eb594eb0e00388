/*
 * Drives the login screen. The login button's enabled state follows LoginViewModel through data
 * binding. A click shows a loading dialog and observes the repository's login LiveData. On
 * success, it saves the uid and token, fetches user info, stores a User in the application and
 * opens MainActivity. The loading dialog covers both requests: showLoading runs on click, and
 * hideLoading runs on any failure or once the user info arrives. Title-bar and link actions open
 * the register and password-reset screens.
 */
package com.zalrevo.panoworld.mapp.ui

import android.os.Bundle
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.databinding.ActivityLoginBinding
import com.zalrevo.panoworld.mapp.models.api.account.LoginResult
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.mapp.viewmodel.LoginViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xutil.XUtil

import javax.inject.Inject

class LoginActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key; when present, its string is shown as a toast on open, with a fixed
         * fallback text if the extra's value is null.
         */
        const val CODE_MESSAGE = "code_message"
    }

    @Inject
    lateinit var accountRepo: UserRepo

    @Inject
    lateinit var accountPreference : AccountPreference

    private lateinit var binding: ActivityLoginBinding

    /**
     * False means the password field is masked; each click on the eye button swaps the icon and
     * transformation, then flips this flag.
     */
    private var isPasswordVisible = false

    /**
     * Assigned anew by every showLoading call, so hideLoading must only run after showLoading has
     * run at least once, or the lateinit access throws.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Injection must happen before addButtonEvents, because the click handlers read
        // accountRepo and accountPreference, which are lateinit and throw if used unset.
        DaggerMainComponent.builder().build().inject(this)
        initTitleBar()
        initViewModel()
        addPasswordVisibleChangeEvent()
        addButtonEvents()
        if (intent.hasExtra(CODE_MESSAGE)) {
            ToastUtil.normal(intent.getStringExtra(CODE_MESSAGE) ?: "token无效")
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        // 切换到注册登录
        val leftView: TitleBar.TextAction =
            object : TitleBar.TextAction(getString(R.string.login_register)) {
                override fun performAction(view: View) {
                    val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                    startActivity(intent)
                }
            }
        binding.titleBar.addAction(leftView)
    }

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.viewModel = loginViewModel
        // The observer is tied to this activity's lifecycle, so button updates stop when the
        // activity is destroyed.
        loginViewModel.loginBtnEnableObservable.observe(this, {
            binding.loginBtn.isEnabled = it
        })
    }

    private fun addPasswordVisibleChangeEvent() {
        binding.passwordVisibleBtn.setOnClickListener {
            val btn: ImageButton = it as ImageButton
            // Visible goes back to masked with the closed-eye icon; hidden switches to
            // HideReturnsTransformationMethod, which shows the text as typed, with the open-eye
            // icon.
            if (isPasswordVisible) {
                btn.setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.login_ic_eye_close,
                        theme
                    )
                )
                binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                btn.setImageDrawable(
                    resources.getDrawable(
                        R.mipmap.login_ic_eye_open,
                        theme
                    )
                )
                binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            isPasswordVisible = !isPasswordVisible
        }
    }

    /**
     * 添加按钮事件
     */
    private fun addButtonEvents() {
        binding.loginBtn.setOnClickListener {
            showLoading()
            // Each click starts a new login request and observer. A success with null data is
            // handled like a failure, and a failure shows codeMessage or a generic message; both
            // paths close the dialog.
            accountRepo.login(loginViewModel.username, loginViewModel.password)
                .observe(this,  {
                    if (it.isSuccess()) {
                        if (it.data == null) {
                            hideLoading()
                            ToastUtil.normal("登录失败")
                            return@observe
                        }
                        // The loading dialog is left open here on purpose; checkUserInfo dismisses
                        // it once the user-info request answers.
                        loginSuccess(result = it.data);
                    } else {
                        hideLoading()
                        ToastUtil.normal(it.codeMessage ?: "登录失败")
                    }
                })
        }
        binding.forgetPasswordLink.setOnClickListener {
            val intent: Intent =
                Intent(this@LoginActivity, PasswordResetActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 登录成功
     */
    internal fun loginSuccess(result: LoginResult) {
        //保存id
        accountPreference.saveUserId(this, result.uid);
        //保存token
        accountPreference.saveToken(this, result.token)
        // 检查用户信息
        checkUserInfo()
    }

    private fun checkUserInfo() {
        // Uses a newly constructed UserRepo rather than the injected accountRepo; any null
        // response or null data ends with a toast and the user stays on this screen.
        UserRepo().getUserInfo().observe(this,  {
            hideLoading()
            if (it?.data == null) {
                ToastUtil.normal(XUtil.getContext().getString(R.string.userinfo_retrieve_failed))
            } else {
                // A response without a teacher is treated the same as a failed lookup, so only
                // teacher accounts reach MainActivity.
                if (it.data.teacher == null) {
                    ToastUtil.normal(XUtil.getContext().getString(R.string.userinfo_retrieve_failed))
                } else {
                    // Missing org or account data falls back to defaults, for example no account
                    // gives balance 0, frozen 0 and accountId "0".
                    val student = User(
                        userId = it.data.teacher.teacherId,
                        birthday = it.data.teacher.birthday,
                        enName = it.data.teacher.enName,
                        name = it.data.teacher.name,
                        gender = it.data.teacher.sex,
                        oid = it.data.org?.oid ?: "",
                        orgName = it.data.org?.name ?: "",
                        balance = it.data.account?.balance?:0L,
                        frozen = it.data.account?.frozen ?:0L,
                        accountId = it.data.account?.id?:"0" ,
                    )
                    (application as SApp).setStudentInfo(student)
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    // Finishing removes the login screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish()
                }
            }
        })
    }

    /**
     * 显示登录进度框
     */
    internal fun showLoading() {
        // Each call builds a new dialog and replaces the reference, so only the most recent dialog
        // can be dismissed by hideLoading.
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.start_login))
        loadingDialog.show()
    }

    /**
     * 隐藏登录弹窗
     */
    internal fun hideLoading() {
        // The isShowing check keeps dismiss from running on a dialog that is already closed.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }
}
