package com.fx.vidchathints

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.androidmodule.configapp.domain.ConfigApp
import com.fx.vidchathints.home.HomeActivity
import com.fx.vidchathints.ui.activity.detail.DetailActivity
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getShownDialogs

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var activity: HomeActivity
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
    private val dialogs get() = getShownDialogs().map { it as AlertDialog }

    @After
    fun tearDown() = stopKoin()

    private fun start(config: ConfigApp?) {
        activity = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("configApp", config)).setup().get()
        await { list.childCount > 0 }
    }

    private fun await(done: () -> Boolean) = repeat(300) { if (!done()) Thread.sleep(9).also { shadowOf(getMainLooper()).idle() } }

    private fun text(row: Int) = list.getChildAt(row).let { (it as? FrameLayout)?.getChildAt(0) ?: it } as TextView

    private fun click(dialog: AlertDialog) = dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { await { false } }

    @Test
    fun startListsGuideWithTopBannerThenAboutAndExit() {
        start(null)
        assertEquals("Tap an entry to read it.", shadowOf(dialogs[0]).message)
        assertEquals(listOf("Getting started", "Finding a match", "Staying safe"), (0..2).map { text(it).text })
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.topBanner)!!.childCount)
        shadowOf(activity).clickMenuItem(R.id.actionAboutApp)
        assertEquals("Vidchat Hints 1.0", shadowOf(dialogs[1]).message)
        activity.onBackPressed()
        click(dialogs[2])
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun configShowsNativeAdsAndRedirect() {
        start(ConfigApp(isShowAds = true, isShowNativeAd = true, isOnRedirect = true, urlRedirect = "http://a.b"))
        assertEquals("Ad (MEDIUM)", text(2).text)
        click(dialogs[0])
        assertEquals("http://a.b", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun searchThenTapOpensDetail() {
        start(ConfigApp(isOnRedirect = true))
        assertEquals(1, dialogs.size)
        val search = shadowOf(activity).optionsMenu.findItem(R.id.actionSearch).actionView as SearchView
        search.setQuery("SAFE", true)
        await { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertEquals("Staying safe", detail.setup().get().title)
        search.setQuery("", false)
        await { list.childCount == 3 }
        assertEquals(3, list.childCount)
    }
}
