/*
 * Lists the signed-in student's classes and lets the student join a class by scanning a QR code.
 * onCreate gives the view model the student's oid and wires up the list and the join button. It
 * then observes the classes LiveData before asking the view model to load, so each result switches
 * between the list and the empty view. Tapping a row opens the detail screen with that class as
 * JSON. The join button asks for camera permission and starts the scanner for a result; a returned
 * code is Base64-decoded, parsed from JSON, and its id is passed to the view model's join call.
 */
package com.zalrevo.panoworld.mapp.ui.me.clazzes

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.SApp
import com.zalrevo.panoworld.mapp.adapter.base.delegate.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.databinding.ActivityClazzesBinding
import com.zalrevo.panoworld.mapp.models.api.clazz.Clazz
import com.zalrevo.panoworld.mapp.ui.JoinClazzActivity
import com.zalrevo.panoworld.mapp.ui.QRCodeScanActivity
import com.zalrevo.panoworld.mapp.ui.me.clazzes.adapter.ClazzAdapter
import com.zalrevo.panoworld.mapp.util.ToastUtil
import com.zalrevo.panoworld.mapp.util.view.setStatusBarLightMode
import com.zalrevo.panoworld.mapp.viewmodel.me.clazzes.ClazzesActivityViewModel

class ClazzesActivity : AppCompatActivity() {


    private lateinit var binding: ActivityClazzesBinding

    private val viewModel: ClazzesActivityViewModel by viewModels()

    private lateinit var adapter: ClazzAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clazzes)
        binding.titleBar.setLeftClickListener { finish() }

        val info = (application as SApp).studentInfo
        // Without student info the oid falls back to an empty string; it is assigned before
        // initViewModel, so it is already set when getMyClazzes runs.
        val oid = info?.oid ?: ""
        viewModel.oid = oid

        init()
        initViewModel()
    }

    private fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ClazzAdapter(this)
        adapter.setListener(object : BaseDBRecycleViewAdapter.OnClickItemViewListener<Clazz> {
            override fun onItemView(data: Clazz, viewId: Int, holder: BaseDBRecycleViewAdapter.ViewHolder) {
                val intent = Intent(this@ClazzesActivity, ClazzDetailActivity::class.java)
                // The whole Clazz is serialized to JSON here, even though the extra key is
                // class_id.
                intent.putExtra("class_id", GsonUtils.toJson(data))
                startActivity(intent)
            }
        })
        binding.recyclerView.adapter = adapter

        binding.joinImage.setOnClickListener {
            // Only onGranted goes on to the scanner; any denial, temporary or permanent, just
            // shows a toast.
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

    private fun initViewModel() {
        // Both branches call updateView, but a null or empty list leaves the adapter's previous
        // data in place, so the view follows whatever the adapter last held.
        viewModel.clazzesLiveData.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                adapter.updateData(it)
                updateView()
            } else {
                updateView()
            }
        })
        viewModel.getMyClazzes(this)
    }

    private fun updateView() {
        // Visibility flips only when the state changes. With the recycler visible and 0 items it
        // swaps to the empty view. A later call with 3 items swaps back only because the empty
        // view is then visible.
        if (adapter.dataList.size == 0 && binding.recyclerView.visibility == View.VISIBLE) {
            binding.recyclerView.visibility = View.GONE
            binding.noClazzView.visibility = View.VISIBLE
        } else {
            if (adapter.dataList.size != 0 && binding.noClazzView.visibility == View.VISIBLE) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.noClazzView.visibility = View.GONE
            }
        }
    }

    fun startQRCodeScan() {
        val intent = Intent(this, QRCodeScanActivity::class.java)
        // The request code must match the check in onActivityResult.
        startActivityForResult(intent, JoinClazzActivity.REQ_CODE_CLAZZ)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes are ignored, and a missing QRCODE extra leaves
        // code null, so nothing happens.
        if (requestCode == JoinClazzActivity.REQ_CODE_CLAZZ && resultCode == RESULT_OK) {
            val code = data?.getStringExtra("QRCODE")
            code?.let {
                decode(it)
            }
        }
    }

    private fun decode(code: String) {
        try {
            // Any failure while Base64-decoding or parsing the JSON lands in the catch and shows
            // the wrong-QR-code toast. A parse that yields null, such as an empty payload, shows
            // the join-failed toast instead.
            val json = String(Base64.decode(code, Base64.DEFAULT))
            val gson = Gson()
            val qr = gson.fromJson(json, JoinClazzActivity.JoinClazzQRCode::class.java)
            if (qr == null) {
                ToastUtil.normal("加入班级失败")
                return
            } else {
                // Only the id field of the decoded payload is sent to the view model.
                viewModel.joinClazz(this, qr.id)
            }
        } catch (e: Exception) {
            ToastUtil.normal("错误的二维码")
        }
    }
}
