package com.zalrevo.panoworld.mapp.ui.me

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.ui.ScreenTest
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The seed teacher t1 signed in with class c1 chosen; helpers for lists, tabs and dialogs. */
abstract class MeScreenTest : ScreenTest() {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = signInWithClass()

    /** The list of the first tab page that [page] picks. */
    fun FragmentActivity.list(page: (Fragment) -> Boolean): RecyclerView {
        until("the page") { supportFragmentManager.fragments.any { page(it) && it.view != null } }
        return supportFragmentManager.fragments.first(page).requireView().findViewById(R.id.recycler_view)
    }

    fun RecyclerView.row(i: Int): View {
        until("row $i") { layoutManager!!.findViewByPosition(i) != null }
        return layoutManager!!.findViewByPosition(i)!!
    }

    fun RecyclerView.rows(n: Int) = until("$n rows") { adapter!!.itemCount == n }

    fun Dialog.clickText(text: String) = find(window!!.decorView) { it is TextView && it.text.toString() == text }!!.performClick()

    /** Picks a day in the date picker on top and confirms it. */
    fun pickDate(year: Int, month: Int, day: Int) {
        until("the date picker") { ShadowDialog.getLatestDialog()?.let { it.isShowing && find(it.window!!.decorView) { v -> v is DatePicker } != null } == true }
        val picker = ShadowDialog.getLatestDialog()
        (find(picker.window!!.decorView) { it is DatePicker } as DatePicker).updateDate(year, month, day)
        picker.clickText("确定")
    }
}
