/*
 * Drives MainActivity under Robolectric on a fixed 360 by 640 dp screen. It checks the visible
 * page, its title and the tab state after clicks, swipes and activity results, as well as the
 * privacy-policy dialog and the screens it links to. Every test starts through start, which calls
 * TestSupport with the privacy flag and the name Home and grants permissions. The main looper and
 * clock are moved by hand, so checks only see work that idle or TestSupport.advance has let run.
 */
package com.obtezo.fiv

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obtezo.fiv.ui.YhxyActivity
import com.obtezo.fiv.ui.YstkActivity
import com.obtezo.fiv.ui.history.HistoryFragment
import com.obtezo.fiv.ui.setting.SettingFragment
import com.obtezo.fiv.ui.util.SpeedUpActivity
import com.obtezo.fiv.ui.util.UtilFragment
import com.obtezo.fiv.ui.velocity.VelocityFragment
import com.obtezo.fiv.util.PrivacyPolicyDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.obtezo.fiv.TestSupport.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Start and tabs, the privacy policy on a first start, the settings page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MainActivityTest {

    /**
     * Runs the tasks waiting on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(privacyAccepted: Boolean = true): ActivityController<MainActivity> {
        val app = TestSupport.app(privacyAccepted)
        TestSupport.network("Home")
        // Location and phone-state permissions are granted up front, so the activity finds them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // UtilFragment's first and num are class-level and outlive a test, so they are set before
        // each activity is built.
        UtilFragment.first = false
        UtilFragment.num = 3
        // setup() takes the activity through create, start and resume, and idle then runs what
        // those steps posted.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    private fun MainActivity.tabs() = listOf(binding.tab1, binding.tab2, binding.tab3, binding.tab4)

    private fun MainActivity.tap(tab: Int) {
        // tab is 1-based: tap(1) clicks tab1.
        tabs()[tab - 1].performClick()
        TestSupport.advance(1000)
    }

    private fun MainActivity.page(): Fragment =
        supportFragmentManager.fragments.single { it.isResumed && it.view?.isShown == true }

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun MainActivity.privacyDialog() =
        supportFragmentManager.findFragmentByTag("PrivacyPolicy") as PrivacyPolicyDialogFragment?

    /** The page shown, its title, and the tab state (bean and text colours) marking only [tab]. */
    private fun MainActivity.assertPage(tab: Int, type: Class<out Fragment>, title: String) {
        val page = page()
        assertEquals(type, page.javaClass)
        assertEquals(title, page.requireView().findViewById<TextView>(R.id.title).text.toString())
        val state = binding.tab!!
        // The bean flags are true for every tab but the selected one: for tab 2 the expected list
        // is [true, false, true, true].
        assertEquals((1..4).map { it != tab }, listOf(state.tab1, state.tab2, state.tab3, state.tab4).map { it.get() })
        val on = getColor(R.color.tab_on)
        assertEquals((1..4).map { it == tab }, tabs().map { it.currentTextColor == on })
    }

    private fun swipeLeft(v: View) {
        val t = SystemClock.uptimeMillis()
        val y = v.height / 2f
        // Each event is marked as coming from a touch screen and placed at fraction x of the
        // width, halfway down.
        fun ev(action: Int, dt: Long, x: Float) =
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x * v.width, y, 0).also { it.source = InputDevice.SOURCE_TOUCHSCREEN })
        ev(MotionEvent.ACTION_DOWN, 0, 0.9f)
        // Ten moves of 0.08 each take the finger from 0.9 to 0.1 of the width over 100 ms.
        for (i in 1..10) ev(MotionEvent.ACTION_MOVE, i * 10L, 0.9f - i * 0.08f)
        ev(MotionEvent.ACTION_UP, 110, 0.1f)
        TestSupport.advance(1000)
    }

    /** Velocity page first, swipe off, tabs 1..4 show their pages, a finished speed-up moves to tools. */
    @Test
    fun startAndTabs() {
        val main = start().get()
        main.assertPage(1, VelocityFragment::class.java, "测速")
        // The swipe must not change page, so the pager does not follow drags.
        swipeLeft(main.binding.viewPager)
        main.assertPage(1, VelocityFragment::class.java, "测速")
        main.tap(2)
        main.assertPage(2, UtilFragment::class.java, "工具")
        main.tap(3)
        main.assertPage(3, HistoryFragment::class.java, "历史")
        main.tap(4)
        main.assertPage(4, SettingFragment::class.java, "设置")
        main.tap(1)
        main.assertPage(1, VelocityFragment::class.java, "测速")

        main.page().click(R.id.speed)
        // peek leaves the request queued, so receiveResult can answer it with the same intent.
        val speedUp = shadowOf(main).peekNextStartedActivityForResult()
        assertEquals(SpeedUpActivity::class.java.name, speedUp.intent.component!!.className)
        // Result code 100 is the one that must move the user to the tools tab; pageRules checks
        // that RESULT_CANCELED does not.
        shadowOf(main).receiveResult(speedUp.intent, 100, speedUp.intent)
        TestSupport.advance(1000)
        main.assertPage(2, UtilFragment::class.java, "工具")
    }

    /** First start shows the policy; both links open their screens over it; agreeing is remembered. */
    @Test
    fun privacyPolicyOnFirstStart() {
        val controller = start(privacyAccepted = false)
        val main = controller.get()
        val dialog = main.privacyDialog()!!
        assertTrue(dialog.requireDialog().isShowing)
        // Each entry holds the link id, the activity it must start, and the title and the start of
        // a text that screen must show.
        val links = listOf(
            Triple(R.id.tvPrivacy, YstkActivity::class.java, listOf("隐私条款", "我们重视您的隐私")),
            Triple(R.id.tvYhxy, YhxyActivity::class.java, listOf("用户协议", "欢迎使用WiFi测速")))
        for ((link, type, shown) in links) {
            dialog.click(link)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(type.name, intent.component!!.className)
            // Main is paused and stopped while the linked screen is in front, then restarted and
            // resumed after it finishes, to check the dialog survives being covered.
            controller.pause().stop()
            val screen: Activity = Robolectric.buildActivity(type, intent).setup().get()
            val all = texts(screen.window.decorView)
            assertEquals(shown[0], screen.findViewById<TextView>(R.id.title).text.toString())
            // The body only has to start with the expected text, among the strings texts returns.
            assertTrue(all.any { it.startsWith(shown[1]) })
            screen.findViewById<View>(R.id.ivBack).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
            assertTrue(screen.isFinishing)
            controller.restart().resume()
            idle()
            assertTrue(dialog.requireDialog().isShowing)
        }
        // tvOK is the accept button; the second MainActivity checks that the choice was stored.
        dialog.click(R.id.tvOK)
        idle()
        assertNull(main.privacyDialog())
        assertFalse(main.isFinishing)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNull(next.privacyDialog())
    }

    /** Settings page: rate opens the market page, share the chooser, the terms row the terms. */
    @Test
    fun settingsPage() {
        val main = start().get()
        main.tap(4)
        main.page().click(R.id.toScore)
        val score = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, score.action)
        assertEquals("market://details?id=com.obtezo.fiv", score.dataString)
        main.page().click(R.id.toShare)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text ends with the same market link as the rating intent.
        assertEquals("下载WiFi测速：market://details?id=com.obtezo.fiv", share.getStringExtra(Intent.EXTRA_TEXT))
        main.page().click(R.id.ystk)
        val terms = shadowOf(main).nextStartedActivity
        assertEquals(YstkActivity::class.java.name, terms.component!!.className)
        val screen = Robolectric.buildActivity(YstkActivity::class.java, terms).setup().get()
        assertEquals("隐私条款", screen.findViewById<TextView>(R.id.title).text.toString())
    }

    /** The policy dialog needs a choice: back and turning the screen keep it; refusing finishes and stores nothing. */
    @Test
    fun privacyPolicyNeedsAChoice() {
        val controller = start(privacyAccepted = false)
        controller.get().privacyDialog()!!.requireDialog().onBackPressed()
        idle()
        assertTrue(controller.get().privacyDialog()!!.requireDialog().isShowing)
        controller.recreate()
        idle()
        val main = controller.get()
        // After recreate, the restored dialog fragment must not be joined by a second one.
        assertEquals(1, main.supportFragmentManager.fragments.count { it is PrivacyPolicyDialogFragment })
        assertTrue(main.privacyDialog()!!.requireDialog().isShowing)
        main.privacyDialog()!!.click(R.id.tvCancel)
        idle()
        assertTrue(main.isFinishing)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertNotNull(next.privacyDialog())
    }

    /** Only a finished speed-up (result 100) switches page; a page rebuilt after leaving it works again. */
    @Test
    fun pageRules() {
        val main = start().get()
        main.page().click(R.id.speed)
        val speedUp = shadowOf(main).peekNextStartedActivityForResult()
        // A cancelled result with no data must leave the velocity page showing.
        shadowOf(main).receiveResult(speedUp.intent, Activity.RESULT_CANCELED, null)
        TestSupport.advance(1000)
        main.assertPage(1, VelocityFragment::class.java, "测速")

        main.tap(4)
        val first = main.page().requireView()
        main.tap(1)
        main.tap(4)
        // Leaving tab 4 and coming back must give a new view, and its click handlers must still
        // work.
        assertTrue(first !== main.page().requireView())
        main.assertPage(4, SettingFragment::class.java, "设置")
        main.page().click(R.id.toScore)
        assertEquals("market://details?id=com.obtezo.fiv", shadowOf(main).nextStartedActivity.dataString)
    }
}
