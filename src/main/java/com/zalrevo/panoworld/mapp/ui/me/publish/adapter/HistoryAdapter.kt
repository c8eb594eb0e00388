/*
 * A RecyclerView adapter that shows a teacher's publish history as one of three row layouts,
 * chosen by the type given to the constructor and not by each item. bindView picks the model class
 * from the binding's class (HistoryItem, Moment or MessageItem), casts the item to it and fills
 * the row. Plain history rows open a dialog where a date is picked and sent to HistoryViewModel as
 * a new due time. Class rows open a delete confirmation that stores the row's position and asks
 * the view model to delete the moment; the row is removed when deleteSuccess reports true.
 * setViewModel must be called before any dialog button that reaches the view model is tapped.
 */
package com.zalrevo.panoworld.mapp.ui.me.publish.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.databinding.AdapterPublishHistoryItem1Binding
import com.zalrevo.panoworld.mapp.databinding.AdapterPublishHistoryItem2Binding
import com.zalrevo.panoworld.mapp.databinding.AdapterPublishHistoryItemBinding
import com.zalrevo.panoworld.mapp.models.api.moment.Moment
import com.zalrevo.panoworld.mapp.models.api.nv.history.BaseHistory
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryItem
import com.zalrevo.panoworld.mapp.models.api.nv.history.HistoryType
import com.zalrevo.panoworld.mapp.models.api.nv.history.MessageItem
import com.zalrevo.panoworld.mapp.ui.clazz.ShowImageActivity
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.BaseDBRecycleViewAdapter
import com.zalrevo.panoworld.mapp.ui.me.publish.HistoryActivity
import com.zalrevo.panoworld.mapp.util.GlideUtil
import com.zalrevo.panoworld.mapp.viewmodel.me.publish.HistoryViewModel
import com.zalrevo.panoworld.mapp.views.MyDialog
import com.zalrevo.panoworld.mapp.views.gridview.ImageGridRecycleView
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import com.xuexiang.xutil.data.DateUtils

/**
 * type is fixed for the adapter, so every row uses the same layout and every item in the list must
 * be the model class that layout's branch in bindView casts to.
 */
class HistoryAdapter(context: Context, private var type: Int) : BaseDBRecycleViewAdapter<BaseHistory, ViewDataBinding>(context, arrayListOf<BaseHistory>()) {


    /**
     * Kept so that an edit-date dialog still showing is dismissed before a new one is built.
     */
    private var mDialog: MaterialDialog? = null
    private var dialog: MyDialog? = null
    /**
     * The dialog's date, in seconds since the epoch; 0 means no date has been picked yet.
     */
    private var mDatePicker: TimePickerView? = null
    private var time: Long = 0
    /**
     * Position of the moment whose deletion is pending; the deleteSuccess observer reads it.
     */
    private var tempPosition = 0

    private lateinit var viewModel: HistoryViewModel

    /**
     * viewType is ignored: the layout comes only from type, with song and any other unlisted type
     * falling to the plain layout.
     */
    override fun getViewLayout(viewType: Int): Int {
       return  when (type) {
            HistoryType.CLAZZ.type->  R.layout.adapter_publish_history_item1
            HistoryType.MESSAGE.type->  R.layout.adapter_publish_history_item2
            else-> R.layout.adapter_publish_history_item
        }
    }

    fun setViewModel(viewModel: HistoryViewModel) {
        this.viewModel = viewModel
        // The context is cast to HistoryActivity, so the adapter must be built with that activity,
        // and the observer lives as long as the activity's lifecycle.
        viewModel.deleteSuccess.observe(context as HistoryActivity, Observer {
            // Only a true value removes a row; false leaves the list unchanged.
            if (it) removeData(tempPosition)
        })
    }

    override fun bindView(binding: ViewDataBinding, model: BaseHistory, holder: ViewHolder?, position: Int) {
        // A binding matching none of the three branches is left unbound, and an item of the wrong
        // class for its branch throws ClassCastException.
        when (binding) {
            is AdapterPublishHistoryItemBinding -> {
                val item = model as HistoryItem
                publishHistory(binding, item)
            }
            is AdapterPublishHistoryItem1Binding -> {
                val moment = model as Moment
                clazzHistory(binding, moment)
            }
            is AdapterPublishHistoryItem2Binding->{
                val item= model as MessageItem
                messageHistory(binding,item)
            }
        }
    }

    private fun publishHistory(binding: AdapterPublishHistoryItemBinding, model: HistoryItem) {
        // Song rows have no lesson or textbook, so that line is hidden.
        if (type == HistoryType.SONG.type) {
            binding.typeName1.visibility = View.GONE
        } else {
            binding.typeName1.visibility = View.VISIBLE
            binding.typeName1.text = "Lesson" + model.lesson + "  " + model.textbookName
        }
        binding.typeName.text = model.chapterMark + "  " + model.chapterName
        // An empty or null time hides the whole line instead of showing the label alone.
        if (TextUtils.isEmpty(model.createTime)) {
            binding.publishTime.visibility = View.GONE
        } else {
            binding.publishTime.visibility = View.VISIBLE
            binding.publishTime.text = "发布时间：" + model.createTime
        }
        if (TextUtils.isEmpty(model.dueTime)) {
            binding.endTime.visibility = View.GONE
        } else {
            binding.endTime.visibility = View.VISIBLE
            binding.endTime.text = "截止时间：" + model.dueTime
        }
        // The click listeners are set again on each bind, so a reused row always acts on the item
        // it now shows.
        binding.modify.setOnClickListener {
            onShowEditDateDialog(type, model)
        }
        binding.cancel.setOnClickListener {
            onShowCancelDialog(type, model)
        }
    }

    private fun clazzHistory(binding: AdapterPublishHistoryItem1Binding, model: Moment) {
        binding.nickname.text = model.showName
        binding.textContent.text = model.text
        binding.textTime.text = model.time
        binding.pingLunCount.text = model.replyNum.toString()
        binding.likeCount.text = model.likeNum.toString()
        GlideUtil.loadHeadImage(context, model.teacherId, binding.headImage)
        if (model.isLike) binding.likeImage.setImageResource(R.drawable.dianzan1)
        else binding.likeImage.setImageResource(R.drawable.dianzan)
        // post runs the grid setup later on the view's message queue, after this bind returns.
        binding.images.post {
            binding.images.setDataList(model.images)
            binding.images.setListener(object : ImageGridRecycleView.OnClickListener {
                override fun onClick(path: String?, index: Int) {
                    val intent = Intent(context, ShowImageActivity::class.java)
                    // Only an ArrayList can go into the extra; with any other list type, the
                    // viewer starts without "data". The tapped index is not passed on.
                    if (model.images is ArrayList<*>) {
                        @Suppress("UNCHECKED_CAST")
                        intent.putStringArrayListExtra("data", model.images as ArrayList<String>)
                    }
                    context.startActivity(intent)
                }
            })
        }
        binding.cancel.setOnClickListener {
            // The row's place is looked up at the tap: a deletion above it moves the row without
            // binding it again, so the position it was bound at can be stale.
            onShowCancelDialog(type, model, dataList.indexOf(model))
        }
    }

    private fun messageHistory(binding: AdapterPublishHistoryItem2Binding,model:MessageItem){
        binding.typeName.text=model.title.toString()
        binding.publishTime.text="发布时间："+model.createTime
        binding.content.text=model.content.toString()
        binding.cancel.setOnClickListener {
            onShowCancelDialog(type,model)
        }
    }

    private fun onShowEditDateDialog(type: Int, model: HistoryItem) {
        // Only one edit dialog is shown at a time.
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
            mDialog = null
        }
        // Each dialog starts with no date picked, so no earlier item's date carries over.
        time = 0
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_date, null)
        val dateText = view.findViewById<TextView>(R.id.date_text)
        view.findViewById<ImageView>(R.id.btn_select).setOnClickListener {
            selectDate(dateText)
        }
        //确认
        view.findViewById<TextView>(R.id.dialog_sure).setOnClickListener {
            // mDialog is assigned below before show(), so by the time a button can be tapped it is
            // not null.
            mDialog!!.dismiss()
            // Sends the date picked in this dialog; with none picked, the due time stays as it
            // was. viewModel must have been set through setViewModel first, as it is lateinit.
            if (time > 0) viewModel.updateData(model.id, time)
        }
        //取消
        view.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            mDialog!!.dismiss()
        }
        // Taps outside do not close the dialog, so it closes only through its two buttons.
        mDialog = MaterialDialog.Builder(context)
                .customView(view, true)
                .canceledOnTouchOutside(false)
                .build()
        mDialog!!.show()
    }

    private fun selectDate(dateText: TextView) {
        if (mDatePicker != null && mDatePicker!!.isShowing) {
            mDatePicker!!.dismiss()
            mDatePicker = null
        }
        // Both the visible text and time are set here, with milliseconds cut to seconds: a date of
        // 1_700_000_000_123 ms stores 1_700_000_000.
        val listener = OnTimeSelectListener { date, _ ->
            dateText.text = DateUtils.date2String(date, DateUtils.yyyyMMddHHmm.get())
            time = date.time / 1000
        }
        // The picker is modal and cannot be closed by an outside tap, so a date is picked or the
        // picker's own buttons close it.
        mDatePicker = TimePickerBuilder(context, listener).setType(TimePickerType.DATE).setTitleText("日期选择").isDialog(true).setOutSideCancelable(false).build()
        mDatePicker!!.show()
    }

    /**
     * position defaults to 0 for callers that have no list position to give; only the class-moment
     * path passes one and reads it.
     */
    private fun onShowCancelDialog(type: Int, model: BaseHistory, position: Int = 0) {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        // Class moments are deleted, while other types are revoked, so the prompt text follows the
        // type.
        val content = if (type == HistoryType.CLAZZ.type) "您确定要删除？\n" else "您确定要撤销？\n"
        dialog = MyDialog(context, "取消", "确认")
        dialog!!.setContent(content)
        dialog!!.setDialogSure { myDialog ->
            dialog!!.dismiss()
            when (type) {
                HistoryType.CLAZZ.type -> {
                    // Stored before the request so that the deleteSuccess observer in setViewModel
                    // removes this row when the server confirms.
                    tempPosition = position
                    viewModel.deleteMoment((model as Moment).xid)
                }
            }
        }
        // Cancelling only closes the dialog and sends nothing.
        dialog!!.setDialogCancel(MyDialog.CancelListener { dialog -> dialog.dismiss() })
        dialog!!.show()
    }
}
