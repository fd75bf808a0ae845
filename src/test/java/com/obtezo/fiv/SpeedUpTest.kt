/*
 * Robolectric tests drive the speed-up flow: MainActivity's velocity and tools pages launch
 * SpeedUpActivity, the test rebuilds that activity from the captured intent, steps the looper
 * clock through its timed marks, and hands its result back. The static UtilFragment.num holds the
 * runs left and UtilFragment.first gates the tools page's automatic run. start sets both before
 * MainActivity is built, so every test calls it first. The choreographer is paused with 50 ms
 * frames, so animations move only when TestSupport.advance moves the clock. waitFor polls a
 * condition while advancing that clock.
 */
package com.obtezo.fiv

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obtezo.fiv.ui.util.SpeedUpActivity
import com.obtezo.fiv.ui.util.UtilFragment
import com.obtezo.fiv.ui.velocity.VelocityFragment
import com.obtezo.fiv.util.AppConfig
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import com.obtezo.fiv.view.WaterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SpeedUpTest {
    /**
     * Serves the 64 KiB body that the velocity page downloads as its speed test; the test writes
     * its URL into AppConfig under "speed_test_url".
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /** "speed" after a speed test runs a speed-up, lands on the tools page and kills other apps; at 0 runs only a toast. */
    @Test
    fun speedUpFromVelocityPage() {
        // With one run left, the run below brings the counter to 0, so the second tap on the speed
        // button at the end must only toast.
        val main = start(runs = 1)
        val other = "com.example.other"
        // Installs a second package so the speed-up has another app to kill; it is checked later
        // through the shadow ActivityManager.
        shadowOf(main.get().packageManager).installPackage(
            PackageInfo().apply { packageName = other; applicationInfo = ApplicationInfo().apply { packageName = other } })
        val velocity = page<VelocityFragment>(main)
        server.enqueue(MockResponse().setBody("x".repeat(64 * 1024)))
        AppConfig.setValue("speed_test_url", server.url("/file").toString())
        // Starts the speed test; the speed button stays hidden until the mock download has been
        // read, hence the polled wait.
        velocity.binding!!.velocity.performClick()
        val speed = velocity.binding!!.speed
        assertTrue(!speed.isShown)
        waitFor { TestSupport.advance(100); speed.isShown }

        speed.performClick()
        // The intent is taken before MainActivity is paused and stopped, as when a real launch
        // sends the caller to the background while SpeedUpActivity runs.
        val started = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        val run = runSpeedUp(started)
        // runSpeedUp has already checked that one run was taken; from 1 that leaves 0.
        assertEquals(0, UtilFragment.num)
        // Hands SpeedUpActivity's result to MainActivity; after resuming, the pager must be on
        // page 1 (tools) and nothing else may have been launched.
        shadowOf(main.get()).receiveResult(started, shadowOf(run).resultCode, shadowOf(run).resultIntent)
        main.restart().resume()
        settle()

        assertEquals(1, main.get().findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertNull(shadowOf(main.get()).nextStartedActivity)
        val util = page<UtilFragment>(main)
        // Rows are bound asynchronously, so the test polls until all four are laid out.
        waitFor { rows(util.binding!!.rv).size == 4 }
        assertEquals(
            listOf(
                listOf("Wi-Fi加速", "已经到最佳速度"), listOf("清理照片", "没有照片可以清理"),
                listOf("清理下载的文件", "没有文件可以清理"), listOf("清理用户缓存信息", "没有缓存可以清理")
            ), rows(util.binding!!.rv).map(::texts)
        )
        assertEquals(successIcons, rows(util.binding!!.rv).map(::icon))
        val am = main.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The Robolectric shadow records the package last passed to killBackgroundProcesses; the
        // kill may land after the result, so it is polled.
        waitFor { shadowOf(am).backgroundPackage == other }

        // Back on the velocity page with no runs left, the button is still shown, but a tap only
        // toasts and starts no activity.
        main.get().findViewById<View>(R.id.tab1).performClick()
        settle()
        assertTrue(speed.isShown)
        speed.performClick()
        assertEquals("没有可加速的", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    /** The tools page's first visit starts a run, later visits list the results, "zaijiasu" runs until none is left. */
    @Test
    fun toolsPage() {
        // Two runs: one from the tools page's first visit and one from zaijiasu; a third tap then
        // finds none left.
        val main = start(runs = 2)
        // The tools tab starts a run on entry only while this flag is true.
        UtilFragment.first = true
        main.get().findViewById<View>(R.id.tab2).performClick()
        settle()
        val util = page<UtilFragment>(main)
        // Reused below for the intent of the second run.
        var started = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        runSpeedUp(started)
        main.restart().resume()
        waitFor { rows(util.binding!!.rv).size == 4 }
        val listed = rows(util.binding!!.rv).map(::texts)
        // After one of two runs, the Wi-Fi row still offers a 20 ms gain and each cleaning row
        // offers a megabyte figure; the regex rejects 0 and leading zeros.
        assertEquals(listOf("Wi-Fi加速", "预计增加20ms速度"), listed[0])
        assertEquals(listOf("清理照片", "清理下载的文件", "清理用户缓存信息"), listed.drop(1).map { it[0] })
        listed.drop(1).forEach { assertTrue(it[1], it[1].matches(Regex("预计增加[1-9]\\d*M空间"))) }
        assertEquals(successIcons, rows(util.binding!!.rv).map(::icon))

        util.binding!!.zaijiasu.performClick()
        started = shadowOf(main.get()).nextStartedActivity
        main.pause().stop()
        runSpeedUp(started)
        main.restart().resume()
        // With the counter at 0 after the second run, the Wi-Fi row switches to its best-speed
        // text.
        waitFor { texts(rows(util.binding!!.rv)[0]) == listOf("Wi-Fi加速", "已经到最佳速度") }

        util.binding!!.zaijiasu.performClick()
        assertEquals("没有可加速的", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    /** A paused run stands still and starts over on return, counting the run once. */
    @Test
    fun pausedRunStartsOver() {
        // Two runs are left, so a completed run should leave 1. The run activity is built without
        // an intent here.
        start(runs = 2)
        val run = Robolectric.buildActivity(SpeedUpActivity::class.java).setup()
        val a = run.get()
        waitFor { rows(a.binding.rv).size == 4 }
        // Paused right after the rows appear: five seconds later only the last row (marked first)
        // is done and num is still 2, so nothing is counted while paused.
        run.pause()
        TestSupport.advance(5000)
        assertEquals(listOf(false, false, false, true), a.speedUpAdapter.list.map { it.isSuccess.get() })
        assertEquals(2, UtilFragment.num)
        val paused = a.speedUpAdapter.list
        run.resume()
        // Resuming replaces the adapter's list, and the identity check sees that; the old
        // reference is kept only for this comparison.
        waitFor { a.speedUpAdapter.list !== paused }
        // Marks land at about 0, 1, 2 and 3 s after the restart, so by 3.1 s the fourth is in and
        // num has dropped once, from 2 to 1.
        TestSupport.advance(3100)
        assertEquals(1, UtilFragment.num)
        TestSupport.advance(5000)
        // Five more seconds finish the run with 100, and num is still 1, so the paused attempt was
        // never counted.
        assertTrue(a.isFinishing)
        assertEquals(100, shadowOf(a).resultCode)
        assertEquals(1, UtilFragment.num)
    }

    /** Leaving a run by the back arrow counts nothing and returns no 100, so the velocity page stays. */
    @Test
    fun leavingARunEarly() {
        val main = start(runs = 2)
        val run = Robolectric.buildActivity(SpeedUpActivity::class.java).setup()
        val a = run.get()
        waitFor { rows(a.binding.rv).size == 4 }
        // One second in, the run is partway; the back arrow finishes it with RESULT_CANCELED.
        TestSupport.advance(1000)
        a.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).resultCode)
        // Destroyed, then five more seconds pass: no pending timer may take a run afterwards, so
        // num stays 2.
        run.pause().stop().destroy()
        TestSupport.advance(5000)
        assertEquals(2, UtilFragment.num)
        // The cancelled result goes straight to VelocityFragment; with a code other than 100 the
        // pager stays on page 0.
        page<VelocityFragment>(main).onActivityResult(20, shadowOf(a).resultCode, shadowOf(a).resultIntent)
        settle()
        assertEquals(0, main.get().findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    /**
     * Icons the four tools rows must show after a run, in row order: Wi-Fi, photos, downloads,
     * user cache.
     */
    private val successIcons =
        listOf(R.mipmap.util_success_wifi, R.mipmap.util_success_pic, R.mipmap.util_success_download, R.mipmap.util_success_user)

    /**
     * Points AppConfig at this test's application through TestSupport.app, grants phone-state and
     * location permissions, and fakes a HomeNet connection. It then sets the run counter and the
     * first-visit flag, builds MainActivity and lets one second pass.
     */
    private fun start(runs: Int): ActivityController<MainActivity> {
        val app = TestSupport.app()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        TestSupport.network("HomeNet")
        // Frames follow the looper clock at 50 ms each, so one 50 ms advance step runs about one
        // frame.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(50))
        UtilFragment.num = runs
        UtilFragment.first = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /** Runs SpeedUpActivity from [intent]: four items marked one a second (last first), the rocket, result 100. */
    private fun runSpeedUp(intent: Intent): SpeedUpActivity {
        assertEquals(SpeedUpActivity::class.java.name, intent.component?.className)
        // The run count before the run; one full run must take exactly one.
        val runsLeft = UtilFragment.num
        val run = Robolectric.buildActivity(SpeedUpActivity::class.java, intent).setup()
        val a = run.get()
        waitFor { rows(a.binding.rv).size == 4 }
        // 50 ms is enough for the first mark to land.
        TestSupport.advance(50)
        assertEquals(
            listOf(listOf("正在加速...", "HomeNet"), listOf("Wi-Fi信号加强", "防止信号干扰"),
                listOf("优化网络节点", "智能优化选择最优路径"), listOf("清理占用网络应用", "正在清理.....")),
            rows(a.binding.rv).map(::texts)
        )
        for (done in 1..4) {
            // For done = 1 this gives [false, false, false, true]; for done = 4 all are true. Rows
            // are marked from the bottom up, one a second.
            val expected = List(4) { it >= 4 - done }
            assertEquals(expected, a.speedUpAdapter.list.map { it.isSuccess.get() })
            // Each row's last child is its success mark, and its visibility must match the
            // adapter's isSuccess flags.
            assertEquals(expected, rows(a.binding.rv).map { mark(it).visibility == View.VISIBLE })
            if (done < 4) TestSupport.advance(1000)
        }
        assertEquals(View.VISIBLE, a.binding.huojian.visibility)
        // The counter drops when the fourth mark lands, before the activity finishes.
        assertEquals(runsLeft - 1, UtilFragment.num)
        // Still open 2.8 s after the last mark and finishing 0.5 s later, so the finish with 100
        // falls between 2.8 and 3.3 s.
        TestSupport.advance(2800)
        assertTrue(!a.isFinishing)
        TestSupport.advance(500)
        assertTrue(a.isFinishing)
        assertEquals(100, shadowOf(a).resultCode)
        // Draws the water view 100 times and reads its private currentY by reflection. The level
        // must settle at a fifth of the height, within 1 px; a 400 px view gives 80.
        val water = a.binding.waterView
        val canvas = Canvas(Bitmap.createBitmap(water.width, water.height, Bitmap.Config.ARGB_8888))
        repeat(100) { water.draw(canvas) }
        val level = WaterView::class.java.getDeclaredField("currentY").apply { isAccessible = true }.getFloat(water)
        assertEquals(water.height * 0.2f, level, 1f)
        run.pause().stop().destroy()
        // After destroy, 100 ms without any invalidate shows that the water animation stopped with
        // the activity.
        shadowOf(water).clearWasInvalidated()
        TestSupport.advance(100)
        assertFalse(shadowOf(water).wasInvalidated())
        return a
    }

    /**
     * The first fragment of type F held by MainActivity's fragment manager; throws if there is
     * none.
     */
    private inline fun <reified F> page(main: ActivityController<MainActivity>): F =
        main.get().supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * Only attached child views, so this counts rows actually laid out, not the adapter's item
     * count.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) as ViewGroup }

    private fun mark(row: ViewGroup) = row.getChildAt(row.childCount - 1) as ImageView

    /**
     * The resource id from which Robolectric records the row's first ImageView drawable was
     * created.
     */
    private fun icon(row: ViewGroup) = shadowOf((row.getChildAt(0) as ImageView).drawable).createdFromResId

    private fun settle() = TestSupport.advance(1000)

    /**
     * Polls for up to ten seconds of wall time, sleeping 10 ms and advancing the looper 20 ms
     * between checks. It fails with "timed out" instead of hanging.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            TestSupport.advance(20)
        }
    }
}
