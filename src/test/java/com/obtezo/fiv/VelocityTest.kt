/*
 * Robolectric tests drive MainActivity's VelocityFragment against a local MockWebServer that
 * answers the speed-test download, with Wi-Fi state faked through TestSupport's network helper and
 * ShadowWifiManager. Most tests build the activity with main(), find the fragment with velocity(),
 * click its views, move the looper with frame(), advance or waitFor, and read the visible text
 * back through texts(). Before every test the cache.db database is deleted and the speed_test_url
 * setting is pointed at the server's /file path. After every test the static signal level is put
 * back to 100%. The last four tests call SizeUtil, WifiManageViewModel, HttpEventListener,
 * CacheManager and HistoryViewModel directly.
 */
package com.obtezo.fiv

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.fiv.data.HistoryBean
import com.obtezo.fiv.db.CacheManager
import com.obtezo.fiv.ui.list.WifiListActivity
import com.obtezo.fiv.ui.velocity.VelocityFragment
import com.obtezo.fiv.util.AppConfig
import com.obtezo.fiv.util.GPSDialogFragment
import com.obtezo.fiv.util.HttpEventListener
import com.obtezo.fiv.util.SizeUtil
import com.obtezo.fiv.viewmodel.HistoryViewModel
import com.obtezo.fiv.viewmodel.WifiManageViewModel
import com.obtezo.fiv.TestSupport.advance
import com.obtezo.fiv.TestSupport.app
import com.obtezo.fiv.TestSupport.network
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VelocityTest {
    /**
     * JUnit creates a new VelocityTest for each test, so start() and stop() always work on a fresh
     * server.
     */
    private val server = MockWebServer()
    /**
     * Matches SizeUtil.byteFormat output with its unit: digits, two decimals, then B, KB, MB or
     * GB, e.g. 1536 bytes give 1.50KB; ms matches whole milliseconds such as 12ms.
     */
    private val speed = Regex("""\d+\.\d\d(B|KB|MB|GB)""")
    private val ms = Regex("""\d+ms""")

    @Before
    fun start() {
        // Dropping the stored history lets the speed tests expect exactly one, then two, records.
        app().deleteDatabase("cache.db")
        server.start()
        // Points the setting at the mock server, so the speed tests' downloads are answered by the
        // responses enqueued on server, in order.
        AppConfig.setValue("speed_test_url", server.url("/file").toString())
    }

    @After
    fun stop() {
        // The signal level is static in ShadowWifiManager and outlives a test; putting it back to
        // 1f keeps the 100% that tests which never set it expect.
        ShadowWifiManager.setSignalLevelInPercent(1f)
        server.shutdown()
    }

    /**
     * A zero-filled body of exactly that many bytes; only its size matters, e.g. 512 shl 10 =
     * 524288 bytes prints as 512.00KB.
     */
    private fun body(bytes: Int) = Buffer().write(ByteArray(bytes))

    /**
     * setup() takes the activity through create, start, resume and visible; the extra frame lets
     * posted work and 100 ms of fake time run before any assertion.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().also { frame() }

    /**
     * single() fails the test when there is no VelocityFragment or more than one.
     */
    private fun velocity(a: Activity) =
        (a as MainActivity).supportFragmentManager.fragments.filterIsInstance<VelocityFragment>().single()

    private fun frame() = advance(100)

    /**
     * Collects shown TextView texts depth first in child order; isShown is false when the view or
     * any ancestor is hidden, so hidden subtrees add nothing, and Button labels count because
     * Button is a TextView.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Idles the main looper (fake clock moving [step] ms a round) until [done], for at most 10 s of real time. */
    private fun waitFor(step: Long = 0, done: () -> Boolean) {
        // The limit is wall-clock time, because the download runs on real threads while the looper
        // clock may be fake.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // With step 0 only tasks already due run and fake time stands still; with a step the
            // clock moves so delayed posts come due.
            if (step > 0) advance(step) else shadowOf(Looper.getMainLooper()).idle()
            // The short real sleep gives the network threads time to progress between rounds.
            Thread.sleep(10)
        }
        // One more frame lets the views settle after the condition first holds.
        frame()
    }

    /** Taps [button] and lets the whole run (download, then the 5 s upload) end on the result panel. */
    private fun speedTest(f: VelocityFragment, button: View) {
        button.performClick()
        // 50 ms fake steps carry the run through its timed phases; ivBack shows only on the result
        // panel, as speedTestDownloadUploadResultAndRerun checks.
        waitFor(50) { f.ivBack.isShown }
    }

    /** The velocity page shows the connected network's name and level and follows a Wi-Fi broadcast. */
    @Test
    fun wifiStatusShownAndRefreshedOnBroadcast() {
        network("Home")
        // 0.5f is expected to appear as 50% beside the network name.
        ShadowWifiManager.setSignalLevelInPercent(0.5f)
        val a = main().get()
        val page = velocity(a).binding!!.root
        assertTrue(texts(page).containsAll(listOf("Home", "50%")))

        network("Office")
        ShadowWifiManager.setSignalLevelInPercent(0.8f)
        // Checked before the broadcast: the page must not pick up the new network by itself, only
        // after WIFI_STATE_CHANGED_ACTION.
        assertFalse(texts(page).contains("Office"))
        a.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION))
        frame()
        assertTrue(texts(page).containsAll(listOf("Office", "80%")))
        assertFalse(texts(page).contains("Home"))
    }

    /** Location off shows the GPS dialog, once also after turning the screen; cancel closes it; OK opens location settings (request 10). */
    @Test
    fun gpsDialogLeadsToLocationSettingsAndBack() {
        network("Home", location = false)
        // recreate() rebuilds the activity as a screen turn would; the count of 1 checks that the
        // restored page adds no second GPSDialogFragment.
        val first = main().recreate().get()
        frame()
        assertEquals(1, velocity(first).childFragmentManager.fragments.count { it is GPSDialogFragment })
        val dialog = velocity(first).childFragmentManager.findFragmentByTag("gpsDialogFragment") as GPSDialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        dialog.dialog!!.findViewById<View>(R.id.tvCancel).performClick()
        frame()
        // A null dialog means the fragment was dismissed; no started activity means cancel does
        // not lead to settings.
        assertNull(dialog.dialog)
        assertNull(shadowOf(first).nextStartedActivity)

        val a = main().get()
        val f = velocity(a)
        // Checks the dialog's text, taps OK and returns the settings intent started for result, so
        // the test can answer it later.
        fun okToSettings(): Intent {
            val gps = f.childFragmentManager.findFragmentByTag("gpsDialogFragment") as GPSDialogFragment
            assertTrue(texts(gps.dialog!!.window!!.decorView).contains("开启定位服务"))
            gps.dialog!!.findViewById<View>(R.id.tvOK).performClick()
            frame()
            assertNull(gps.dialog)
            return shadowOf(a).nextStartedActivityForResult.intent
                .also { assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, it.action) }
        }
        // Answering while location is still off must bring the dialog back, which the second
        // okToSettings() call relies on finding.
        shadowOf(a).receiveResult(okToSettings(), Activity.RESULT_CANCELED, null)
        frame()
        val settings = okToSettings()
        network("Home", location = true)
        frame()
        network("Cafe", location = true)
        frame()
        // Location is on and a new network is up, but with no result delivered and no permissions
        // granted the page must still lack Cafe.
        assertFalse(texts(f.binding!!.root).contains("Cafe"))
        shadowOf(AppConfig.application).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Only with the location and phone permissions granted does the delivered result make the
        // page read the network and close the dialog.
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null)
        frame()
        assertTrue(texts(f.binding!!.root).containsAll(listOf("Cafe", "100%")))
        assertNull(f.childFragmentManager.findFragmentByTag("gpsDialogFragment"))
    }

    /** A speed test moves gauge, chart and texts, saves a record, runs the upload and shows the result. */
    @Test
    fun speedTestDownloadUploadResultAndRerun() {
        network("Home")
        // 4 MiB sent 1 MiB per 500 ms keeps the download running about 2 s, long enough to catch
        // it mid-run; the 512 KiB second body answers the rerun.
        server.enqueue(MockResponse().setBody(body(4 shl 20)).throttleBody(1L shl 20, 500, TimeUnit.MILLISECONDS))
        server.enqueue(MockResponse().setBody(body(512 shl 10)))
        val a = main().get()
        val f = velocity(a)
        val b = f.binding!!

        b.velocity.performClick()
        // With no step the download runs in real time until its first sample lands in listsDown;
        // the button stays disabled meanwhile.
        waitFor { f.listsDown.isNotEmpty() }
        assertFalse(b.velocity.isEnabled)
        assertTrue(b.panelview.numText.matches(Regex("""\d+\.\d\d""")))
        assertTrue(b.panelview.unitText in listOf("KB", "MB"))
        val shown = texts(b.root)
        // Mid-download at least two size texts, a rate ending in /s and a millisecond figure must
        // be on screen.
        assertTrue(shown.count { it.matches(speed) } >= 2)
        assertTrue(shown.any { it.matches(Regex("$speed/s")) } && shown.any { it.matches(ms) })
        assertTrue(b.textView5.text.removePrefix("抖动：").matches(ms))

        // listsUp filling means the download has ended and the upload begun, by which point
        // exactly one history record is saved.
        waitFor { f.listsUp.isNotEmpty() }
        assertTrue(f.listsDown.size >= 2)
        val record = CacheManager.getHistories().single()
        assertTrue(record.speed.matches(speed) && record.speedDown.matches(ms) && record.doudong.matches(ms))
        // One fake second into the upload textView4 carries a size and listsUp holds at least four
        // points, while chongce stays hidden until the upload ends.
        advance(1000)
        assertTrue(b.textView4.text.matches(speed) && f.listsUp.size >= 4)
        assertFalse(b.chongce.isShown)

        // 4.5 more seconds takes the upload past its 5 s, so the result panel shows chongce and
        // ivBack, and velocity is hidden but enabled again.
        advance(4500)
        assertTrue(b.chongce.isShown && f.ivBack.isShown && b.velocity.isEnabled)
        assertFalse(b.velocity.isShown)
        assertTrue(b.textView2.text.matches(speed) && b.textView4.text.matches(speed))
        assertTrue(b.textView7.text.removePrefix("延迟：").matches(ms) && texts(b.root).contains("100%"))

        b.chongce.performClick()
        frame()
        // chongce restarts at once: velocity shows again but disabled, and ivBack is hidden while
        // the second run goes.
        assertTrue(b.velocity.isShown && !b.velocity.isEnabled && !f.ivBack.isShown)
        waitFor(50) { f.ivBack.isShown }
        // The rerun is answered by the second response: 512 × 1024 = 524288 bytes, printed as
        // 512.00KB, and a second record is saved.
        assertEquals("512.00KB", b.textView2.text.toString())
        assertEquals(2, CacheManager.getHistories().size)

        // ivBack leaves the result panel for the idle start state.
        f.ivBack.performClick()
        frame()
        assertTrue(b.velocity.isShown && b.velocity.isEnabled)
        assertFalse(b.chongce.isShown || f.ivBack.isShown)
    }

    /** Error path: a download answered with 500 or cut off ends the run with speed 0, no crash. */
    @Test
    fun failingDownloadEndsWithZeroSpeed() {
        network("Home")
        // The 500 answers the first run and the body cut off mid-stream answers the rerun; both
        // must print 0.00B, the byteFormat of 0.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(body(1 shl 20)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        val a = main().get()
        val f = velocity(a)
        val b = f.binding!!
        speedTest(f, b.velocity)
        assertEquals("0.00B", b.textView2.text.toString())
        speedTest(f, b.chongce)
        assertEquals("0.00B", b.textView2.text.toString())
        assertTrue(b.chongce.isShown && b.velocity.isEnabled)
        // Each failed run still saves a record, with speed 0.00B.
        assertEquals(listOf("0.00B", "0.00B"), CacheManager.getHistories().map { it.speed })
    }

    /** With Wi-Fi off "velocity" opens the Wi-Fi list (request 30); back with Wi-Fi on fills the status. */
    @Test
    fun wifiOffOpensWifiListAndBackFillsStatus() {
        // network(null) means Wi-Fi off, so the click must open WifiListActivity for result
        // instead of testing.
        network(null)
        val a = main().get()
        val f = velocity(a)
        f.binding!!.velocity.performClick()
        frame()
        val started = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(WifiListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(WifiListActivity::class.java, started).setup().get()
        assertTrue(texts(list.window.decorView).contains("没有打开WiFi"))
        // No request reached the server, so no download was tried with Wi-Fi off.
        assertEquals(0, server.requestCount)

        network("Home")
        list.finish()
        // Here the status is filled by delivering the result after Wi-Fi comes on; no broadcast is
        // sent.
        shadowOf(a).receiveResult(started, Activity.RESULT_CANCELED, null)
        frame()
        assertTrue(texts(f.binding!!.root).containsAll(listOf("Home", "100%")))
    }

    /** Every finished test is listed (date, time, speed, jitter, latency), newest first, after a restart too. */
    @Test
    fun historyListsEveryTestAndPersists() {
        network("Home")
        // 300 KiB then 600 KiB make the runs differ: 307200 bytes read 300.00KB and 614400 bytes
        // read 600.00KB.
        server.enqueue(MockResponse().setBody(body(300 shl 10)))
        server.enqueue(MockResponse().setBody(body(600 shl 10)))
        val ctl = main()
        val f = velocity(ctl.get())
        speedTest(f, f.binding!!.velocity)
        // ivBack returns to the start state so velocity can be tapped for the second run.
        f.ivBack.performClick()
        speedTest(f, f.binding!!.velocity)

        // Opens tab3, waits until its list shows both rows, and returns each row's shown texts:
        // date, time, speed, then two millisecond figures.
        fun rows(a: Activity): List<List<String>> {
            a.findViewById<View>(R.id.tab3).performClick()
            waitFor(50) { a.findViewById<RecyclerView>(R.id.rv)?.let { it.isShown && it.childCount == 2 } == true }
            val rv = a.findViewById<RecyclerView>(R.id.rv)
            return (0 until 2).map { texts(rv.getChildAt(it)) }
        }
        // M月d gives month and day without zero padding, as the list prints them.
        val today = SimpleDateFormat("M月d").format(Date())
        val before = rows(ctl.get())
        // The second run, 600.00KB, must come first.
        assertEquals(listOf("600.00KB", "300.00KB"), before.map { it[2] })
        before.forEach {
            assertEquals(today, it[0])
            assertTrue(it[1].matches(Regex("""\d\d:\d\d""")) && it[3].matches(ms) && it[4].matches(ms))
        }
        // A new activity after destroy must show the same rows, so the history is read back from
        // storage.
        ctl.pause().stop().destroy()
        assertEquals(before, rows(main().get()))
    }

    /** Sizes switch unit at each power of 1024 and stop at GB. */
    @Test
    fun sizeFormatBoundaries() {
        // 1536 / 1024 = 1.5 gives 1.50KB; 1048575 / 1024 = 1023.999 rounds to 1024.00KB, so the
        // unit is picked from the raw count before rounding; 5 shl 40 stays in GB as 5120.00GB.
        val cases = mapOf(
            0L to "0.00B", 1023L to "1023.00B", 1024L to "1.00KB", 1536L to "1.50KB",
            (1L shl 20) - 1 to "1024.00KB", 1L shl 20 to "1.00MB", 1L shl 30 to "1.00GB", 5L shl 40 to "5120.00GB"
        )
        cases.forEach { (bytes, text) ->
            assertEquals(text, SizeUtil.byteFormat(bytes, true))
            // With false only the number comes back and byteFormatToUnit gives the unit, so both
            // joined must equal the full text.
            assertEquals(text, SizeUtil.byteFormat(bytes, false) + SizeUtil.byteFormatToUnit(bytes))
        }
    }

    /** A download emits per-second byte counts adding up to the body, then -1; failures 0, -1; cancel stops all. */
    @Test
    fun speedSamplesEndMarker() {
        // vm is shared by every run below; each run adds a new observer with its own list and is
        // answered by the next response enqueued on server.
        val vm = WifiManageViewModel()
        fun run(done: (List<Long>) -> Boolean): List<Long> {
            val out = mutableListOf<Long>()
            vm.getNetSpeed().observeForever { out += it }
            waitFor { done(out) }
            return out
        }
        // 1.5 MiB in 512 KiB pieces 600 ms apart takes about 1.8 s, giving at least two one-second
        // counts before -1; they must sum to 3 shl 19 = 1572864 bytes.
        server.enqueue(MockResponse().setBody(body(3 shl 19)).throttleBody(1L shl 19, 600, TimeUnit.MILLISECONDS))
        val samples = run { it.lastOrNull() == -1L }
        assertTrue(samples.size >= 3)
        assertEquals(3L shl 19, samples.dropLast(1).sum())

        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 gives a single 0 and then the end marker; an empty 200 body gives the same.
        assertEquals(listOf(0L, -1L), run { it.lastOrNull() == -1L })
        server.enqueue(MockResponse())
        assertEquals(listOf(0L, -1L), run { it.lastOrNull() == -1L })

        server.enqueue(MockResponse().setBody(body(4 shl 19)).throttleBody(1L shl 19, 600, TimeUnit.MILLISECONDS))
        // Waits only for the first sample, then cancels; cut is the live list the observer still
        // appends to.
        val cut = run { it.isNotEmpty() }
        vm.cancelDownload()
        val until = System.currentTimeMillis() + 1500
        // For 1.5 s of real time, longer than the 600 ms between pieces, the looper keeps
        // delivering, so any further sample or -1 would land in cut.
        while (System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, cut.size)
    }

    /** Latency is timed per call, and jitter (latency minus the fastest seen) is never negative. */
    @Test
    fun jitterNeverNegative() {
        val request = Request.Builder().url(server.url("/")).build()
        val call = OkHttpClient().newCall(request)
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        val slow = HttpEventListener()
        val fast = HttpEventListener()
        // currentMs and minMs belong to HttpEventListener itself and are shared by both instances;
        // slow starts 40 ms before fast and ends after it.
        slow.callStart(call)
        Thread.sleep(40)
        fast.callStart(call)
        fast.responseHeadersEnd(call, response)
        val quick = HttpEventListener.currentMs
        // fast ends first: its time, e.g. 2 ms, is under 40, and minMs is at most that.
        assertTrue(quick < 40 && HttpEventListener.minMs <= quick)
        slow.responseHeadersEnd(call, response)
        assertTrue(HttpEventListener.currentMs >= 40)
        // A slower call does not raise minMs, so with slow at e.g. 42 ms and quick at 2 ms the
        // jitter is at least 40 - 2.
        assertTrue(HttpEventListener.currentMs - HttpEventListener.minMs >= 40 - quick)
        assertTrue(HttpEventListener.minMs in 0..quick)
    }

    /** History comes back newest first with every field, dated "M月d" and timed on a 24-hour clock. */
    @Test
    fun historyNewestFirstWithDateAndTime() {
        // Calendar months count from 0, hence month - 1; seconds are zeroed, while milliseconds
        // keep the current instant's.
        fun at(month: Int, day: Int, hour: Int, minute: Int) =
            Calendar.getInstance().apply { set(2024, month - 1, day, hour, minute, 0) }.timeInMillis
        // Inserted as records 1, 2, 3 out of time order; newest first they must come back as 3, 1,
        // 2.
        listOf(at(11, 20, 9, 5) to "1", at(3, 5, 12, 30) to "2", at(12, 31, 23, 59) to "3").forEach { (t, n) ->
            CacheManager.saveHistory(HistoryBean().apply { time = t; speed = "${n}MB"; speedDown = "${n}ms"; doudong = "${n}0ms" })
        }
        var list: List<HistoryBean>? = null
        // The list arrives through LiveData, hence the wait before reading it.
        HistoryViewModel().getHistories().observeForever { list = it }
        waitFor { list != null }
        assertEquals(
            listOf("12月31 23:59 3MB 3ms 30ms", "11月20 09:05 1MB 1ms 10ms", "3月5 12:30 2MB 2ms 20ms"),
            list!!.map { "${it.time1} ${it.time2} ${it.speed} ${it.speedDown} ${it.doudong}" }
        )
    }
}
