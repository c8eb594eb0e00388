/*
 * The "me" screen shows the signed-in user's name, avatar and balance, and sends taps on its
 * entries to other activities. onCreate injects dependencies and registers for EventBus.
 * onCreateView then inflates the binding, takes the activity-scoped view model, fills the views
 * and wires the listeners. Each onResume, and each profile update event after a delay, calls
 * getUserInfo. It observes the user info request, stores a User on the application object and
 * re-runs initView. EventBus stays registered from onCreate until onDestroy.
 */
package com.zalrevo.panoworld.mapp.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.zalrevo.panoworld.mapp.Constants
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.databinding.FragmentMeBinding
import com.zalrevo.panoworld.mapp.models.api.nv.user.UserInfoResponse
import com.zalrevo.panoworld.mapp.models.app.User
import com.zalrevo.panoworld.mapp.models.eventbus.UserProfileUpdateEvent
import com.zalrevo.panoworld.mapp.modules.DaggerMainComponent
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.repositories.nv.UserRepo
import com.zalrevo.panoworld.mapp.ui.SettingActivity
import com.zalrevo.panoworld.mapp.ui.WebActivity
import com.zalrevo.panoworld.mapp.ui.me.clazzes.ClazzesActivity
import com.zalrevo.panoworld.mapp.ui.me.message.MessagesActivity
import com.zalrevo.panoworld.mapp.ui.me.publish.HistoryActivity
import com.zalrevo.panoworld.mapp.ui.me.report.ReportListActivity
import com.zalrevo.panoworld.mapp.ui.me.work.WorkListActivity
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.xuexiang.xutil.XUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : Fragment() {

    /**
     * Assigned in onCreateView, so initView and the listeners can only use it from then on.
     */
    private lateinit var binding: FragmentMeBinding
    /**
     * Taken from requireActivity(), so it is the same instance the host activity holds; the work
     * list and report listeners read its classModel.
     */
    private lateinit var mainViewModel: MainActivityViewModel

    @Inject lateinit var accountPreference: AccountPreference

    @Inject lateinit var accountRepo: UserRepo

    @Inject lateinit var userRepo: UserRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run here, before onCreateView, because initView reads accountRepo and
        // accountPreference.
        DaggerMainComponent.builder().build().inject(this)

        // Paired with the unregister in onDestroy, so onUserProfileUpdate is delivered for the
        // fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)

        mainViewModel = ViewModelProvider(requireActivity()).get(MainActivityViewModel::class.java)

        initView()
        initListener()

        return binding.root
    }


    private fun initView() {
        // load user profile
        val studentInfo = (requireActivity().application as SApp).studentInfo

        // Before getUserInfo has stored a user, the nickname keeps whatever the layout shows.
        if (studentInfo != null) {
            binding.nickname.text = studentInfo.enName
        }

        // The avatar URL is built by the repo from the stored user id, with an empty string passed
        // when none is stored.
        val url = accountRepo.getAvatarUrl(accountPreference.getUserId(XUtil.getContext()) ?: "")

        // timestamp signature forces Glide to reload the avatar every time
        Glide.with(this)
            .load(url)
            .signature(ObjectKey(System.currentTimeMillis()))
            .into(binding.avatar)

        // Falls back to 0 until a user has been loaded, so the first draw can show 0 before the
        // request returns.
        val balance = (if (studentInfo != null ) studentInfo.balance else 0L)
        binding.points.text = balance.toString()
    }

    private fun initListener() {

        binding.profileEditBtn.setOnClickListener {
            val intent = Intent(requireActivity(), UserInfoActivity::class.java)
            startActivity(intent)
        }

        binding.myClazzes.setOnClickListener {
            val intent = Intent(requireActivity(), ClazzesActivity::class.java)
            startActivity(intent)
        }

        binding.workList.setOnClickListener {
            // Both the work list and the reports need a current class; without one the tap only
            // shows a toast.
            if (mainViewModel.classModel.value == null) {
                ToastUtil.normal("没有加入任何班级")
                return@setOnClickListener
            }

            val intent = Intent(requireActivity(), WorkListActivity::class.java)
            // Passes the class xid under CLASS_ID so the opened list can tell which class to show.
            intent.putExtra(CLASS_ID, mainViewModel.classModel.value!!.xid)
            startActivity(intent)
        }

        binding.reports.setOnClickListener {
            if (mainViewModel.classModel.value == null) {
                ToastUtil.normal("没有加入任何班级")
                return@setOnClickListener
            }

            val intent = Intent(requireActivity(), ReportListActivity::class.java)
            intent.putExtra(CLASS_ID, mainViewModel.classModel.value!!.xid)
            startActivity(intent)
        }


        binding.publishList.setOnClickListener {
            val intent = Intent(requireActivity(), HistoryActivity::class.java)
            startActivity(intent)
        }

        binding.setting.setOnClickListener {
            val intent = Intent(requireActivity(), SettingActivity::class.java)
            startActivity(intent)
        }

        binding.myMessages.setOnClickListener {
            val intent = Intent(requireActivity(), MessagesActivity::class.java)
            startActivity(intent)
        }

        binding.help.setOnClickListener {
            // The help page path is appended to WEBAPP_URL and opened in WebActivity with the
            // localized title.
            val url = Constants.WEBAPP_URL +  "html/ms_help.html"
            val title = getString(R.string.help_and_feedback)
            WebActivity.start(requireActivity(), url, true, title)
        }
    }

    private fun getUserInfo() {
        // Uses the fragment as lifecycle owner, and each call adds a new observer to whatever the
        // repo returns.
        userRepo.getUserInfo()
            .observe(this, { response: UserInfoResponse? ->
                if (response?.data != null) {

                    // Builds a User from the teacher fields; org and account may be null, giving
                    // empty org id and name, 0 balance and frozen, and account id "0".
                    val user = User(response.data.teacher.teacherId, response.data.teacher.birthday, response.data.teacher.enName, response.data.teacher.name, response.data.teacher.sex, response.data.org?.oid ?:"",  response.data.org?.name ?: "",  response.data.account?.balance ?: 0, response.data.account?.frozen ?: 0, response.data.account?.id ?: "0")

                    (requireActivity().application  as SApp).studentInfo = user

                    // Redraws the name, avatar and balance from the User just stored.
                    initView()
                }
            })
    }


    /**
     * MAIN mode makes the handler run on the UI thread, where the coroutine and LiveData observe
     * are started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserProfileUpdate(_event: UserProfileUpdateEvent) {
        // wait before reloading so the server has the updated profile; the wait ends with the
        // fragment
        lifecycleScope.launch(Dispatchers.Main) {
            // Pauses 2000 ms before requesting; the launch is tied to lifecycleScope, so the wait
            // is cancelled if the fragment is destroyed.
            delay(2000)

            getUserInfo()
        }
    }

    override fun onResume() {
        // Reloads on every resume, so returning from any of the opened activities refreshes the
        // profile.
        getUserInfo()
        super.onResume()
    }

    companion object {
        /**
         * Intent extra key under which the class xid is put for the work list and report screens.
         */
        const val CLASS_ID = "class_id"


        @JvmStatic
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }
}
