/*
 * Collects a new user's English name, name, gender and birthday and saves them through UserRepo.
 * It then reloads the profile, stores it in SApp and opens MainActivity. The title bar's save
 * action drives save(), and the gender field opens a picker over the genders string array.
 * UserInfoSettingViewModel holds the entered values between the form and the request. The two
 * requests run in order: the profile fetch starts only after the save reports code 0.
 */
package com.zalrevo.panoworld.mapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.UserInfoSettingViewModel

/**
 * First-time profile: English name, name, gender and birthday are saved, the profile is loaded
 * into SApp and the main screen opens.
 */
class UserInfoSettingActivity : BaseActivity() {

    private val userRepo = UserRepo()

    private lateinit var viewModel: UserInfoSettingViewModel

    /**
     * Reads the current text of the EditText with the given id; the fields are read only when save
     * runs.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info_setting)
        viewModel = ViewModelProvider(this).get(UserInfoSettingViewModel::class.java)
        findViewById<TitleBar>(R.id.title_bar).addAction(object : TitleBar.TextAction(R.string.save) {
            override fun performAction(view: View?) {
                save()
            }
        })
        findViewById<View>(R.id.gender).setOnClickListener {
            val genders = resources.getStringArray(R.array.genders)
            // The picker lists the genders array and options1 is the chosen row, so picking row 1
            // writes genders[1] into the gender field.
            val picker = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
                override fun onOptionsSelect(v: View?, options1: Int, options2: Int, options3: Int): Boolean {
                    findViewById<EditText>(R.id.gender).setText(genders[options1])
                    return false
                }
            }).setTitleText(getString(R.string.title_sex_select)).build<String>()
            picker.setPicker(genders)
            picker.show()
        }
    }

    private fun save() {
        viewModel.englishName = text(R.id.english_name)
        viewModel.name = text(R.id.name)
        viewModel.gender = text(R.id.gender)
        viewModel.birthday = text(R.id.birthday)
        // All four fields must be filled. A blank name, English name or birthday, or an empty
        // gender, shows a toast and sends nothing.
        if (viewModel.englishName.isBlank() || viewModel.name.isBlank() || viewModel.gender.isEmpty() || viewModel.birthday.isBlank()) {
            ToastUtil.normal(getString(R.string.profile_empty))
            return
        }
        showLoading()
        userRepo.saveUserInfo(viewModel.englishName, viewModel.name, viewModel.gender, viewModel.birthday, "").observe(this, {
            // A non-zero code means the save failed: the loading view is hidden and the server's
            // message is shown.
            if (it.code != 0) {
                hideLoading()
                ToastUtil.normal(it.message)
            } else {
                userRepo.getUserInfo().observe(this, { response ->
                    hideLoading()
                    val data = response?.data
                    // A null response or null data leaves the user on this screen. Otherwise the
                    // teacher fields fill the User, and missing org or account parts fall back to
                    // empty strings, zero amounts and account id "0".
                    if (data == null) {
                        ToastUtil.normal(getString(R.string.userinfo_retrieve_failed))
                    } else {
                        (application as SApp).studentInfo = User(data.teacher.teacherId, data.teacher.birthday, data.teacher.enName, data.teacher.name,
                            data.teacher.sex, data.org?.oid ?: "", data.org?.name ?: "", data.account?.balance ?: 0, data.account?.frozen ?: 0, data.account?.id ?: "0")
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                })
            }
        })
    }
}
