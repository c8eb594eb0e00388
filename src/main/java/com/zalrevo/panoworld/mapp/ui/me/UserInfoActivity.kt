/*
 * Edits the signed-in user's profile: English name, name, gender, birthday and avatar. onCreate
 * sets the layout, injects the repositories, wires the title bar's save action to
 * validateUserInfo, then fills the UserInfoSettingViewModel from the application's studentInfo and
 * attaches the pickers. A chosen avatar is scaled to at most 128x128, written as a JPEG temp file
 * in cacheDir, and stored in the view model as a local path. Saving runs as a chain: validate,
 * show the loading dialog, then either save directly or first fetch an upload token and upload the
 * file. Each failing step hides the dialog and shows a toast.
 */
package com.zalrevo.panoworld.mapp.ui.me

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.databinding.ActivityUserInfoBinding
import com.zalrevo.panoworld.mapp.models.api.CommonResponse
import com.zalrevo.panoworld.mapp.models.api.nv.BaseResponse
import com.zalrevo.panoworld.mapp.models.api.nv.upload.UploadToken
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.models.eventbus.UserProfileUpdateEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.repositories.nv.UploadFileRepo
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.ui.clazz.view.SelectImageUtil
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import com.xuexiang.xutil.app.IntentUtils
import com.xuexiang.xutil.app.PathUtils
import com.xuexiang.xutil.display.ImageUtils

import java.io.File
import java.util.Date

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class UserInfoActivity : AppCompatActivity() {
    companion object {
        private val TAG = "UserInfoActivity"
        /**
         * Request code that onActivityResult matches against the result of the document picker
         * started by selectAvatarImageFromDocument.
         */
        private val REQUEST_IMAGE = 1000
    }
    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var viewModel: UserInfoSettingViewModel

    /**
     * Assigned anew on each showLoading call. hideLoading is reached only from callbacks that
     * start after validateUserInfo has called showLoading.
     */
    private lateinit var loadingDialog: MiniLoadingDialog

    /**
     * Filled by the Dagger component in onCreate, so these must not be read before the inject call
     * runs.
     */
    @Inject lateinit var uploadFileRepo: UploadFileRepo
    @Inject lateinit var userRepo: UserRepo
    @Inject lateinit var accountPreference: AccountPreference

    /**
     * Copied from studentInfo.userId in initViewModel, and stays empty when there is no student
     * info.
     */
    private var xid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.initStatusBarStyle(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)

        // Gives the barHeight view the status bar's height, so the content below it starts under
        // the status bar styled above.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
        binding.barHeight.layoutParams = params

        // Injection must come before initViewModel, which reads accountPreference and userRepo.
        DaggerMainComponent.builder().build().inject(this)

        binding.titleBar.setLeftClickListener { v: View? -> finish() }
        binding.titleBar.addAction(object : TitleBar.TextAction(R.string.save) {
            override fun performAction(view: View?) {
                validateUserInfo()
            }
        })

        // Keeps the soft keyboard hidden when the screen opens, even though the layout has text
        // fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        initViewModel()
        initEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the document picker's result. A cancelled pick, null data or a null Uri is
        // ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == android.app.Activity.RESULT_OK && data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                val avatarPath = PathUtils.getFilePathByUri(uri)
                // Decodes the image at 128x128 and re-encodes it as JPEG in a new temp file. The
                // view model therefore always holds a local path, which validateUserInfo treats as
                // an avatar that must be uploaded.
                val avatarBitmap = ImageUtils.getBitmap(avatarPath, 128, 128)
                val avatarFile = File.createTempFile("avatar", ".jpg", cacheDir)
                ImageUtils.save(avatarBitmap, avatarFile, Bitmap.CompressFormat.JPEG)
                viewModel.setAvatarPath(avatarFile.absolutePath)
                Glide.with(this).load(avatarFile.absolutePath).into(binding.avatar)
            }
        }
    }

    /**
     * Maps the stored gender code to display text. 1 and 0 map to the two gender labels, and null
     * or any other value maps to an empty string, which validateUserInfo rejects as missing.
     */
    private fun genderTextFromInt(gender: Int?): String {
        return when (gender) {
            1 -> "男"
            0 -> "女"
            else -> ""
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoSettingViewModel::class.java)
        binding.viewModel = viewModel

        val studentInfo: User? = (application as SApp).studentInfo
        // The !! throws if no user id is stored. The id selects the avatar URL that userRepo
        // returns.
        var userId: String = accountPreference.getUserId(this)!!

        viewModel.setAvatarPath(userRepo.getAvatarUrl(userId))
        viewModel.englishName = studentInfo?.enName ?: ""
        viewModel.name = studentInfo?.name ?: ""
        viewModel.gender = genderTextFromInt(studentInfo?.gender)
        // Missing fields become empty strings, so the save action reports them as incomplete
        // instead of sending nulls.
        viewModel.birthday = studentInfo?.getBirthdayFormat() ?: ""
        xid = studentInfo?.userId ?: ""

        // A signature of the current time makes Glide bypass its cache, so an avatar changed at
        // the same URL is fetched again.
        Glide.with(this).load(viewModel.avatar).signature(ObjectKey(System.currentTimeMillis())).into(binding.avatar)
    }

    private fun initEvents() {
        binding.avatar.setOnClickListener {
            //先检测权限
            PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: List<String>) {
                        selectAvatarImage()
                    }

                    override fun onDenied(
                        permissionsDeniedForever: List<String>,
                        permissionsDenied: List<String>
                    ) {
                        ToastUtil.normal(getString(R.string.permission_needed))
                    }
                }).theme { activity -> ScreenUtils.setFullScreen(activity) }.request()
        }

        binding.genderLayout.setOnClickListener {
            // Hides the keyboard first so it does not cover the bottom picker.
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.getWindowToken(), 0)

            selectGender()
        }

        binding.birthdayLayout.setOnClickListener {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.getWindowToken(), 0)

            selectBirthday()
        }

    }

    private fun selectAvatarImageFromDocument() {
        val documentPickerIntent = IntentUtils.getDocumentPickerIntent("image/*")
        startActivityForResult(documentPickerIntent, REQUEST_IMAGE)
    }

    fun selectAvatarImage() {

        // Requests a single image of image MIME type. The result arrives asynchronously in
        // onResult.
        SelectImageUtil.selectImage(
            this,
            PictureMimeType.ofImage(),
            1,
            60,
            null
        ).forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: List<LocalMedia?>?) {
                // A null or empty result changes nothing.
                if ((result != null) && (result.size > 0)) {
                    val localMedia: LocalMedia? = result[0]
                    val avatarBitmap =
                        ImageUtils.getBitmap(localMedia?.getRealPath(), 128, 128)
                    binding.avatar.setImageBitmap(avatarBitmap)
                    // Only a decoded bitmap is saved to a temp file and set as the avatar path.
                    // Otherwise the view model keeps its previous avatar, and the source path is
                    // logged.
                    if (avatarBitmap != null) {
                        val avatarFile = File.createTempFile("avatar", ".jpg", cacheDir)
                        ImageUtils.save(
                            avatarBitmap,
                            avatarFile,
                            Bitmap.CompressFormat.JPEG
                        )
                        viewModel.setAvatarPath(avatarFile.getAbsolutePath())
                    } else {
                        Log.e(
                            TAG,
                            "选择头像，无法生成Bitmap，原图片路径:" + localMedia?.getPath()
                        )
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }

    private fun selectGender() {
        // The picker's options1 index points into this same array, with the first entry
        // preselected.
        val genders = resources.getStringArray(R.array.genders)

        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(v: View?, options1: Int, options2: Int, options3: Int): Boolean {
                    // Writes to the gender view, not to viewModel.gender directly.
                    binding.gender.setText(genders[options1])
                    return false
                }
            })
                .setTitleText(this.getString(R.string.title_sex_select))
                .setSelectOptions(0)
                .build()

        pvOptions.setPicker(genders)

        pvOptions.show()
    }

    private fun selectBirthday() {
        val pvTime: TimePickerView = TimePickerBuilder(
            this@UserInfoActivity,
            object : OnTimeSelectListener {
                override fun onTimeSelected(date: Date, v: View) {
                    setBirthdayTime(date)
                }
            })
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                // Intermediate scroll changes are ignored. Only the confirmed date in
                // onTimeSelected is used.
                override fun onTimeSelectChanged(date: Date) {}
            })
            .setTitleText("日期选择")
            .build()
        pvTime.show()
    }

    /**
     * Formats the picked date as year-month-day, e.g. 5 March 2010 becomes "2010-03-05", and
     * writes it into the birthday field.
     */
    private fun setBirthdayTime(date: Date) {
        val dateTime = DateTime(date)
        val birthdayEdit = findViewById<EditText>(R.id.birthday)
        birthdayEdit.setText(dateTime.toString("yyyy-MM-dd"))
    }

    private fun fetchAvatarUploadToken() {
        // Observed with this activity as lifecycle owner. Only isSuccess together with non-null
        // data moves on to the upload; anything else ends the chain with the server message or a
        // fallback text.
        uploadFileRepo.getTeacherHeadUploadToken().observe(this, Observer<BaseResponse<UploadToken>> {
            response ->
            if (response.isSuccess() && (response.data != null)) {
                uploadAvatar(response.data!!)
            } else {
                hideLoading()
                ToastUtil.normal(response.codeMessage ?: "获取头像token失败")
            }
        })
    }

    private fun uploadAvatar(result: UploadToken) {
        // Uploads the local file named by viewModel.avatar. Only code 0 counts as success, and
        // then the token's path is saved as the new avatar location.
        uploadFileRepo.upload(result, viewModel.avatar).observe(this, Observer<BaseResponse<String>> {
            response ->
            if (response.code == 0) {
                saveUserInfo(result.path)
            } else {
                hideLoading()
                ToastUtil.normal(response.codeMessage ?: "头像上传失败")
            }
        })
    }

    /**
     * Last step of the save chain. It hides the loading dialog on any response. On code 0 it posts
     * UserProfileUpdateEvent for EventBus subscribers, shows a toast and closes the screen;
     * otherwise it toasts the server message and stays open.
     */
    private fun saveUserInfo(uploadPath: String) {
        userRepo.saveUserInfo(
            viewModel.englishName,
            viewModel.name,
            viewModel.gender,
            viewModel.birthday,
            uploadPath
        ).observe(this, Observer<CommonResponse> {
            hideLoading()
            if (it.code != 0) {
                ToastUtil.normal(it.message)
            } else {
                EventBus.getDefault().post(UserProfileUpdateEvent())
                ToastUtil.normal(getString(R.string.save_success))

                finish()
            }
        })
    }

    fun validateUserInfo() {
        // All four text fields are required, and no request is sent until they are filled.
        if (viewModel.englishName.isEmpty()
            || viewModel.name.isEmpty()
            || viewModel.gender.isEmpty()
            || viewModel.birthday.isEmpty()) {
            ToastUtil.normal(getString(R.string.profile_empty))
            return
        }

        showLoading()

        // An avatar starting with "http" is still the remote URL set in initViewModel, so no new
        // image was picked, and the save sends an empty upload path. A local temp path such as
        // cacheDir/avatar123.jpg instead runs token, then upload, then save.
        if (viewModel.avatar.startsWith("http")) {
            saveUserInfo("")
        } else {
            fetchAvatarUploadToken()
        }
    }

    private fun showLoading() {
        loadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.submit_start))
        loadingDialog.show()
    }

    private fun hideLoading() {
        // Dismisses only a dialog still showing, so a second call does nothing.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
