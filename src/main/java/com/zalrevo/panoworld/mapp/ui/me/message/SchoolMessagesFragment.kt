/*
 * Lists school messages with a quick adapter fed from the view model's dataList, and shows an
 * empty-state view when there are no rows. Each resume asks for page 0 again, so coming back from
 * a detail screen reloads the list. A row click asks the view model to mark the message read and
 * opens the detail screen with the row serialized to JSON.
 */
package com.zalrevo.panoworld.mapp.ui.me.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.me.message.adapter.HomeworkMessageAdapter
import com.zalrevo.panoworld.mapp.viewmodel.me.message.MessageViewModel

/**
 * The school's messages (the first page, reloaded on each resume); a row is marked read and opens
 * its detail.
 */
class SchoolMessagesFragment : Fragment() {
    private lateinit var viewModel: MessageViewModel
    private val adapter = HomeworkMessageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_school_messages, container, false)
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        viewModel.setContext(this)
        root.findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The row's params string is parsed as a JSON object, and its contentType value is
            // sent with the row id to update the message status.
            viewModel.updateMessageStatus(item.id, GsonUtils.fromJson(item.params, JsonObject::class.java).get("contentType").asString)
            startActivity(Intent(requireContext(), SchoolMessageDetailActivity::class.java).putExtra("content", GsonUtils.toJson(item)))
        }
        viewModel.dataList.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // Visibility is checked after setList, so an empty list shows the empty view and a
            // filled one hides it.
            root.findViewById<View>(R.id.no_clazz_view).visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        viewModel.getSchoolMessageList(0)
    }
}
