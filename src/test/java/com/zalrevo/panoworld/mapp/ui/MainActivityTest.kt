/*
 * Opens MainActivity with ScreenTest's helpers and checks it against StubServer data. Tab
 * fragments come from the activity's fragment manager, and view models come from
 * ViewModelProvider(main), so the test reads the very instances the tabs use. Data that tabs load
 * asynchronously is awaited with until and toastUntil. The update tests start a second StubServer
 * from an edited seed, reached through system properties that the @After method clears.
 */
package com.zalrevo.panoworld.mapp.ui

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrevo.panoworld.mapp.R
import com.zalrevo.panoworld.mapp.preference.AccountPreference
import com.zalrevo.panoworld.mapp.preference.ClassPreference
import com.zalrevo.panoworld.mapp.ui.checkpoint.CheckPointFragment
import com.zalrevo.panoworld.mapp.ui.clazz.ClazzFragment
import com.zalrevo.panoworld.mapp.ui.clazz.adapter.MomentListAdapter
import com.zalrevo.panoworld.mapp.ui.home.HomeFragment
import com.zalrevo.panoworld.mapp.ui.me.MeFragment
import com.zalrevo.panoworld.mapp.ui.practise.PractiseFragment
import com.zalrevo.panoworld.mapp.viewmodel.MainActivityViewModel
import com.zalrevo.panoworld.mapp.viewmodel.home.HomeFragmentViewModel
import com.zalrevo.panoworld.mapp.viewmodel.practise.PractiseFragmentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowApplication
import stubserver.StubServer
import java.io.File
import java.nio.file.Files

/** The five tabs with the current class's data, the class switch, the class list failing, the update check. */
class MainActivityTest : ScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the first attached fragment of type F, and throws if that tab has not been created.
     */
    private inline fun <reified F : Fragment> MainActivity.tab(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * The class tab's moment texts, or an empty list while its adapter is not yet set.
     */
    private fun MainActivity.moments() = (tab<ClazzFragment>().requireView().findViewById<RecyclerView>(R.id.moment_recycler_view)
        .adapter as MomentListAdapter?)?.dataList?.map { it.text } ?: listOf()

    @Test
    fun tabsShowTheClassAndSwitchingChangesIt() {
        login()
        val main = open(MainActivity::class.java)
        val titles = texts(main.findViewById(R.id.tabbar))
        listOf(R.string.tab_home, R.string.tab_practise, R.string.tab_clazz, R.string.tab_check_point, R.string.tab_me)
            .forEach { assertTrue(titles.contains(app.getString(it))) }
        val model = ViewModelProvider(main).get(MainActivityViewModel::class.java)
        val home = ViewModelProvider(main).get(HomeFragmentViewModel::class.java)
        val practise = ViewModelProvider(main).get(PractiseFragmentViewModel::class.java)
        // Selects the fifth tab, Me, whose view the wait below reads.
        main.findViewById<ViewGroup>(R.id.tabbar).getChildAt(4).performClick()
        // Polls until all tabs show class c1's data, since each tab loads it on its own.
        until("the tabs of class c1") {
            main.moments().contains("We went to the park today!") && home.homeListItems.isNotEmpty() && practise.lessons.isNotEmpty()
                && texts(main.tab<MeFragment>().requireView()).contains("Amy")
        }
        assertEquals("一年级1班", model.classModel.value!!.name)
        assertEquals(listOf("c1", "c2"), model.clazzesLiveData.value!!.map { it.xid })
        assertTrue(home.banners.map { it.title }.contains("Reading week"))
        assertEquals(3, main.tab<CheckPointFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertTrue(texts(main.tab<HomeFragment>().requireView()).contains("一年级1班"))

        // The class chosen in a tab's title drop-down becomes every tab's class.
        main.tab<PractiseFragment>().requireView().findViewById<View>(R.id.title_bar).performClick()
        // The title drop-down opens as a PopupWindow holding a ListView. Item 1 is the second
        // class, c2.
        val list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        list.performItemClick(list, 1, 1)
        until("the moments of class c2") { main.moments() == listOf("Zoo trip photos") }
        assertEquals("c2", ClassPreference(app).classId)
        assertTrue(texts(main.tab<CheckPointFragment>().requireView()).contains("二年级2班"))
        // Banners refresh separately from the moments, so they are awaited on their own.
        until("class c2's banners") { !home.banners.map { it.title }.contains("Reading week") }
    }

    @Test
    fun failedClassListShowsItsMessageAndNoClass() {
        // A saved user id with a token the server rejects makes the class-list call fail when
        // MainActivity starts.
        AccountPreference().saveUserId(app, "t1")
        AccountPreference().saveToken(app, "expired")
        val main = open(MainActivity::class.java)
        toastUntil("token无效")
        assertNull(ViewModelProvider(main).get(MainActivityViewModel::class.java).classModel.value)
        assertTrue(main.moments().isEmpty())
    }

    private var updates: StubServer? = null

    /** MainActivity on resume with channel "official", against a server whose update file names [versionCode]; the app is version 1 (its manifest). */
    private fun resumeWithUpdate(versionCode: Int): AlertDialog? {
        val dir = Files.createTempDirectory("updates").toFile()
        // The regex replaces the seed's whole update object, up to its first closing brace, with
        // one naming versionCode. VersionName follows it, for example 2.0 for 2.
        val seed = File("stubs/server/data/seed.json").readText()
            .replace(Regex("\"update\":\\s*\\{[^}]*\\}"), "\"update\": {\"Code\": 0, \"Msg\": \"\", \"UpdateStatus\": 1, \"VersionCode\": $versionCode, \"VersionName\": \"$versionCode.0\", \"ModifyContent\": \"Faster lessons\", \"DownloadUrl\": \"\", \"ApkSize\": 0, \"ApkMd5\": \"\"}")
        File(dir, "seed.json").writeText(seed)
        // stub.data is set only around this one start and cleared at once, so no later
        // StubServer.start in the run reads it.
        System.setProperty("stub.data", dir.path)
        updates = StubServer.start(0)
        System.clearProperty("stub.data")
        // Update checks go to the second server, while mapp.server still points at the main one.
        System.setProperty("mapp.update.base", updates!!.baseUrl())
        System.setProperty("mapp.channel", "official")
        login()
        open(MainActivity::class.java)
        // Up to 250 rounds of about 20 ms wait for an alert dialog. If none appears within roughly
        // 5 seconds, the result is null.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowAlertDialog.getLatestAlertDialog()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @After
    fun stopUpdates() {
        // Runs even when a test fails, so the properties cannot reach the next test's
        // MainActivity.
        updates?.stop()
        System.clearProperty("mapp.update.base")
        System.clearProperty("mapp.channel")
    }

    @Test
    fun newerVersionIsOffered() {
        // Update version 2 is above the app's own version, so the dialog must show the seed's
        // ModifyContent text.
        val dialog = resumeWithUpdate(2)!!
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("Faster lessons"))
    }

    @Test
    fun olderVersionIsNotOffered() {
        // An update version equal to the app's own must produce no dialog at all.
        assertNull(resumeWithUpdate(1))
    }
}
