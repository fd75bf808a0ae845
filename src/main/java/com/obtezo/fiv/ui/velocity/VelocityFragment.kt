/*
 * Runs a Wi-Fi speed test screen. When a test starts, it observes a stream of byte counts from the
 * view model and draws each one as a percentage of a fixed 20 MiB scale on a gauge and on a
 * download chart. A negative value ends the download phase: the peak sample is saved to history,
 * and a five-second timer replays the stored samples, scaled down, as the upload chart. On start
 * it checks GPS and then asks for phone-state and location permissions before refreshing the view
 * model's UI; broadcast receivers for location-provider and Wi-Fi state changes also trigger that
 * refresh. The three sample lists are shared by the download observer and the upload timer, and
 * they are cleared on resume and before each run.
 */
package com.obtezo.fiv.ui.velocity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.obtezo.fiv.MainActivity
import com.obtezo.fiv.R
import com.obtezo.fiv.data.HistoryBean
import com.obtezo.fiv.databinding.FragmentVelocityBinding
import com.obtezo.fiv.db.CacheManager
import com.obtezo.fiv.ui.base.BaseBindingFragment
import com.obtezo.fiv.ui.util.SpeedUpActivity
import com.obtezo.fiv.ui.util.UtilFragment
import com.obtezo.fiv.util.AppConfig
import com.obtezo.fiv.util.GPSDialogFragment
import com.obtezo.fiv.util.HttpEventListener
import com.obtezo.fiv.util.NetWorkUtil
import com.obtezo.fiv.util.SizeUtil
import com.obtezo.fiv.viewmodel.WifiManageViewModel
import java.util.Collections

class VelocityFragment : BaseBindingFragment<FragmentVelocityBinding, WifiManageViewModel>(){
    lateinit var ivBack : ImageView
    private val GPS_REQUEST_CODE = 10
    val TAG = "VelocityFragment"
    /**
     * Raw download samples in bytes, in arrival order. toUp reads them by index, and the
     * end-of-download branch takes their maximum, so at least one non-negative sample must arrive
     * before the negative one.
     */
    var lists = mutableListOf<Long>()
    var listsDown = mutableListOf<Int>()
    var listsUp = mutableListOf<Int>()
    /**
     * Full-scale value of 20,971,520 bytes. A sample of 10,485,760 draws at 50 percent.
     */
    val totalSpeed = 1024L * 1024 * 20
    /**
     * Assigned only when a download phase finishes, which is why onPause checks isInitialized
     * before cancelling it.
     */
    lateinit var upTimer : CountDownTimer
    var gpsAction = LocationManager.PROVIDERS_CHANGED_ACTION
    lateinit var gpsReceiver : GPSReceiver
    lateinit var gpsDialogFragment: GPSDialogFragment
    lateinit var wifiReceiver : WifiReceiver
    override fun initData() {
        setHead(getString(R.string.main_navigation_text_1))
        // The double-bang means the inflated layout must contain a view with this id; otherwise
        // initData throws here.
        ivBack = binding?.root?.findViewById<ImageView>(R.id.ivBack)!!

        binding?.velocity?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (NetWorkUtil.isOpenWifi(requireContext())) {
                    binding?.waterViewDown?.setColorStatus(true)
                    // Disables the start controls while a test runs. onPause and the upload
                    // timer's onFinish turn them back on.
                    vm?.data?.enabled?.set(false)
                    netSpeed()
                } else {
                    NetWorkUtil.openWifi(this@VelocityFragment)
                }
            }
        })
        binding?.speed?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                UtilFragment.first = false
                // UtilFragment.num is read as the count of things left to speed up; zero or fewer
                // only shows a toast.
                if (UtilFragment.num <= 0){
                    Toast.makeText(requireContext(),"没有可加速的",Toast.LENGTH_SHORT).show()
                }else{
                    // Started with request code 20, but onActivityResult tests resultCode 100
                    // first, whatever the request code.
                    startActivityForResult(Intent(requireContext(), SpeedUpActivity::class.java),20)
                }
            }
        })
        binding?.chongce?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // A retest sets isVelocity to true and hides the back button for the whole run;
                // the upload timer's onFinish shows it again.
                vm?.data?.isVelocity?.set(true)
                vm?.data?.enabled?.set(false)
                ivBack.visibility = View.GONE
                binding?.waterViewDown?.setColorStatus(true)
                netSpeed()
            }
        })
        binding?.security?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(requireContext(), SecurityActivity::class.java))
            }
        })
        binding?.enhancesign?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(requireContext(), OptimizationActivity::class.java))
            }
        })
        binding?.wifiinfo?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(requireContext(), WiFiInfoActivity::class.java))
            }
        })
        ivBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Back returns to the start state without starting a test, leaving the controls
                // enabled.
                vm?.data?.isVelocity?.set(true)
                vm?.data?.enabled?.set(true)
                ivBack.visibility = View.GONE
            }
        })
        checkOpenWifiOrGps()

        registerBroad()
    }
    private fun checkOpenWifiOrGps() {
        if (NetWorkUtil.isOpenWifi(requireContext())){
            vm?.initUI()
        }
        // With GPS off, the dialog is shown and permissions wait. onActivityResult, under
        // GPS_REQUEST_CODE, re-checks GPS and either proceeds or shows the same dialog again.
        if (!checkGPSIsOpen()) {
            gpsDialogFragment = GPSDialogFragment(this)
            gpsDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
            gpsDialogFragment.show(childFragmentManager, "gpsDialogFragment")
        } else {
            getPermission()
        }
    }

    private fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                // Both outcomes continue to the location request, so phone-state access is never
                // required to go on.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    requestLocation()
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    requestLocation()
                }
            })
    }

    private fun requestLocation() {
        XXPermissions.with(this)
            .permission(Permission.ACCESS_BACKGROUND_LOCATION)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    initUI()
                }
                // Only a permanent denial opens the app's permission settings. A plain denial
                // leaves the UI unrefreshed.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(requireContext(), permissions)
                    }
                }
            })
    }

    private fun initUI() {
        vm?.initUI()
    }

    private fun clearList(){
        lists.clear()
        listsDown.clear()
        listsUp.clear()
    }

    override fun onPause() {
        super.onPause()
        // Stops both the download and the upload replay when the screen leaves, and re-enables the
        // controls so a half-finished test does not leave them locked.
        vm?.cancelDownload()
        if (this::upTimer.isInitialized) {
            upTimer.cancel()
        }
        vm?.data?.enabled?.set(true)
    }



    override fun onResume() {
        super.onResume()
        // Each return to the screen starts from an empty gauge and empty charts.
        clearList()
        binding?.let {
            it.panelview.setPercent(0)
            it.panelview.numText = ""
            it.waterViewDown.setPoints(listsDown)
            it.waterViewUp.setPoints(listsUp)
            vm?.data?.download?.set("0")
            vm?.data?.up?.set("0")
        }
    }



    private fun netSpeed() {
        clearList()
        // The observer is tied to this fragment's lifecycle; each call registers another observer
        // on whatever LiveData getNetSpeed returns.
        vm?.getNetSpeed()?.observe(this, object : Observer<Long> {
            override fun onChanged(t: Long) {
                // A negative value is the end-of-download marker, not a speed.
                if (t < 0) {
                    val max = Collections.max(lists)
                    val s = SizeUtil.byteFormat(max, true)
                    val bean = HistoryBean()
                    bean.time = System.currentTimeMillis()
                    bean.speed = s
                    // Latency is HttpEventListener.currentMs and jitter is currentMs minus minMs.
                    // For example, 45 and 30 give a latency of "45ms" and a jitter of "15ms".
                    bean.speedDown = HttpEventListener.currentMs.toString()+"ms"
                    bean.doudong = (HttpEventListener.currentMs-HttpEventListener.minMs).toString()+"ms"
                    CacheManager.saveHistory(bean)
                    binding?.panelview?.setPercent(0)
                    toUp()
                } else {
                    // For example, t = 5,242,880 gives 0.25, shown as 25. t = 41,943,040 gives
                    // 200, which is capped to 100 for the gauge and chart, while lists keeps the
                    // raw byte value.
                    var percent = (t.toDouble() / totalSpeed).toFloat()
                    percent *= 100
                    var num = percent.toInt()//测速显示的百分比
                    if (num > 100){
                        num = 100
                    }
                    listsDown.add(num)
                    lists.add(t)
                    binding?.panelview?.setPercent(num)
                    binding?.panelview?.numText = SizeUtil.byteFormat(t, false)
                    binding?.panelview?.unitText = SizeUtil.byteFormatToUnit(t)
                    binding?.waterViewDown?.setPoints(listsDown)

                    vm?.data?.downSecond?.set(SizeUtil.byteFormat(t, true))
                    vm?.data?.download?.set(SizeUtil.byteFormat(t, true))//流量显示
                    vm?.data?.doudong?.set((HttpEventListener.currentMs - HttpEventListener.minMs).toString()+"ms")//抖动显示
                    vm?.data?.yanchi?.set(HttpEventListener.currentMs.toString()+"ms")//延迟显示
                }
            }
        })
    }

    private fun toUp() {
        binding?.waterViewUp?.setColorStatus(false)
        // The timer runs 5 s with 500 ms ticks, so it gets about ten ticks and each one consumes
        // one sample. Samples beyond those ticks are never replayed; if there are fewer samples,
        // the remaining ticks do nothing.
        var remaining = lists.size
        upTimer = object : CountDownTimer(5*1000, 500) {
            override fun onTick(millisUntilFinished: Long) {
                if (remaining > 0){
                    // lists.size minus remaining walks forward from index 0. With three samples it
                    // reads indices 0, 1 and 2 as remaining counts down from 3.
                    var d = lists[lists.size - remaining].toDouble()
                    // Each tick adds two chart points: the unscaled download percentage and then
                    // the scaled upload percentage.
                    listsUp.add(((d/totalSpeed).toFloat()*100).toInt())
                    // Builds a factor from 0.10 to 0.13. A random value of 12 gives 0.12, so
                    // 10,485,760 bytes becomes 1,258,291.2 and draws at 6 percent.
                    d *= ("0."+(10..13).random()).toFloat()
                    var percent = (d / totalSpeed).toFloat()
                    percent *= 100
                    listsUp.add(percent.toInt())
                    binding?.panelview?.setPercent(percent.toInt())
                    binding?.panelview?.numText = SizeUtil.byteFormat(d.toLong(), false)
                    binding?.panelview?.unitText = SizeUtil.byteFormatToUnit(d.toLong())
                    binding?.waterViewUp?.setPoints(listsUp)
                    vm?.data?.up?.set(SizeUtil.byteFormat(d.toLong(),true))
                    remaining--
                }
            }
            // Resets the gauge to zero, leaves test mode and re-enables the controls. Only after
            // this is the back button shown.
            override fun onFinish() {
                binding?.panelview?.setPercent(0)
                binding?.panelview?.numText = SizeUtil.byteFormat(0,false)
                binding?.panelview?.unitText = SizeUtil.byteFormatToUnit(0)
                vm?.data?.isVelocity?.set(false)
                vm?.data?.enabled?.set(true)
                ivBack.visibility = View.VISIBLE
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode 100 is checked before any request code, so it takes priority over the GPS and
        // Wi-Fi branches.
        if (resultCode == 100){
            (activity as MainActivity).toUtil()
        }else if (requestCode == GPS_REQUEST_CODE) {
            if (checkGPSIsOpen()) {
                getPermission()
            } else {
                // Reuses the dialog created in checkOpenWifiOrGps. This branch therefore relies on
                // that dialog having been built earlier; it cannot run before GPS was first found
                // off.
                gpsDialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.dialogFullScreen
                )
                gpsDialogFragment.show(childFragmentManager, "gpsDialogFragment")
            }
        }else if (requestCode == 30){
            if (NetWorkUtil.isOpenWifi(requireContext())) {
                vm?.initUI()
            }
        }
    }

    private fun checkGPSIsOpen(): Boolean {
        // Uses the application context, so the check does not depend on the fragment still being
        // attached.
        val mLocationManager =
            AppConfig.application.applicationContext
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun registerBroad(){
        gpsReceiver = GPSReceiver()
        wifiReceiver = WifiReceiver()

        val gpsFilter = IntentFilter()
        gpsFilter.addAction(gpsAction)
        // Registered on the fragment's host context, and onDestroyView unregisters from that same
        // context. Because initData runs registration again, each view creation is expected to
        // pair with one onDestroyView.
        requireContext().registerReceiver(gpsReceiver, gpsFilter)

        val wifiFilter = IntentFilter()
        wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        requireContext().registerReceiver(wifiReceiver, wifiFilter)
    }

    inner class GPSReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Any change of location provider, whether turned on or off, refreshes the view
            // model's UI without checking which state it changed to.
            if (intent.action.equals(gpsAction)){
                vm?.initUI()
            }
        }
    }

    inner class WifiReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // Fires for every Wi-Fi state transition, including enabling and disabling, and each
            // one triggers a refresh.
            if (intent.action == WifiManager.WIFI_STATE_CHANGED_ACTION) {
                vm?.initUI()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The isInitialized checks keep unregistering from throwing if the view is destroyed
        // before registerBroad has run.
        if (this::gpsReceiver.isInitialized) {
            requireContext().unregisterReceiver(gpsReceiver)
        }
        if (this::wifiReceiver.isInitialized){
            requireContext().unregisterReceiver(wifiReceiver)
        }
    }
}
