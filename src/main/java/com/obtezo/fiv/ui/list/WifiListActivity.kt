/*
 * Scans for nearby Wi-Fi networks and lists them with their connection, encryption and saved
 * state. initData wires the buttons, the list and the item-click dialog. It then registers the
 * scan-results receiver and asks for location permission. Once permission is granted,
 * onRequestPermissionsResult starts a scan. The system broadcast reaches the receiver, which calls
 * scanSuccess when results were updated. That method rebuilds the whole adapter list from the scan
 * results. The receiver registered in initData is released in onDestroy, so these two calls must
 * stay paired.
 */
package com.obtezo.fiv.ui.list

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obtezo.fiv.R
import com.obtezo.fiv.adapter.WifiListAdapter
import com.obtezo.fiv.data.WifiBean
import com.obtezo.fiv.databinding.ActivityWifiListBinding
import com.obtezo.fiv.ui.base.BaseBindingActivity
import com.obtezo.fiv.util.AppConfig
import com.obtezo.fiv.util.NetWorkUtil
import com.obtezo.fiv.util.PrivacyPolicyDialogFragment

class WifiListActivity : BaseBindingActivity<ActivityWifiListBinding, ViewModel>() {
    private val wifiListAdapter = WifiListAdapter(mutableListOf())
    private lateinit var dialogPwd: PrivacyPolicyDialogFragment
    private val REQUEST_LOCATION = 2000
    /**
     * This is resolved while the activity object is constructed, so AppConfig.application must
     * already be set by then.
     */
    private val wifiManager =
        AppConfig.application.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val wifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A false or missing EXTRA_RESULTS_UPDATED means the broadcast carried no fresh
            // results, so the list is left unchanged.
            if (intent.getBooleanExtra(
                    WifiManager.EXTRA_RESULTS_UPDATED,
                    false
                )
            ) {
                scanSuccess()
            } else {
                scanFailure()
            }
        }
    }

    override fun initData() {
        // The label reflects the Wi-Fi state only when initData runs and is not refreshed after
        // toggling.
        if (wifiManager.isWifiEnabled) {
            binding.openWifi.text = "已经打开WiFi"
        } else {
            binding.openWifi.text = "没有打开WiFi"
        }
        binding.openWifi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // From API 29 apps can no longer switch Wi-Fi directly, so the system Wi-Fi
                // settings screen is opened instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    val panelIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(panelIntent)
                } else {
                    // On older versions this flips the current state directly.
                    wifiManager.isWifiEnabled = !wifiManager.isWifiEnabled
                }
            }
        })

        with(binding.rv) {
            layoutManager = LinearLayoutManager(this@WifiListActivity)
            adapter = wifiListAdapter
        }
        binding.scanWifi.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                scanWifi()
            }
        })
        wifiListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The dialog is built once, on the first click, and the same instance is shown on
                // every later click.
                if (!this@WifiListActivity::dialogPwd.isInitialized) {
                    dialogPwd = PrivacyPolicyDialogFragment {}
                    dialogPwd.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
                }
                dialogPwd.show(supportFragmentManager, "wifiPwd")
            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(wifiScanReceiver, intentFilter)
        // The return value is not used, so a scan starts from here only through the permission
        // callback.
        fetchPermission(REQUEST_LOCATION)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wifiScanReceiver)
    }

    /**
     * Returns true only when fine location is already granted. It returns false after issuing a
     * request or when the check throws.
     */
    private fun fetchPermission(code: Int): Boolean {
        val permission = try {
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return false
        }
        return if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
                ), code
            )
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            // A scan starts only if every result is granted. An empty results array leaves isGrant
            // true.
            var isGrant = true
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGrant = false
                    break
                }
            }
            if (isGrant) {
                scanWifi()
            }
        }
    }

    private fun scanSuccess() {
        val results = wifiManager.scanResults
        val list = mutableListOf<WifiBean>()
        results?.forEach {
            // Networks with an empty SSID, such as hidden ones, are left out.
            if (!TextUtils.isEmpty(it.SSID)) {
                val wifiBean = WifiBean(WifiListAdapter.content)
                wifiBean.ssid = it.SSID
                wifiBean.level = it.level
                wifiBean.isConnected = false
                wifiBean.isEncrypt = true
                // connectionInfo reports the SSID wrapped in quotes. For example, "Home" with
                // quotes becomes Home before it is compared with the scan entry.
                if ((wifiManager.connectionInfo.ssid.replace("\"", "") == it.SSID)) {
                    wifiBean.isConnected = true
                    wifiBean.description = "已连接"
                    wifiBean.ip = NetWorkUtil.ip(wifiManager.connectionInfo.ipAddress)
                } else {
                    wifiBean.description = "未连接"
                }
              wifiBean.capabilities=it.capabilities


                // A null result is treated as an open network, so isEncrypt is set to false.
                val encryption = NetWorkUtil.encryption(wifiBean.capabilities)
                if (encryption != null) {
                    wifiBean.encryption = encryption
                } else {
                    wifiBean.isEncrypt = false
                }
                if (findConfiguredNetwork(it.SSID) != null) {
                    wifiBean.isSaved = true
                }

                list.add(wifiBean)
            }

        }
        // Each successful scan replaces the whole list rather than merging with the previous one.
        wifiListAdapter.setNewData(list)
    }

    /**
     * Saved configurations store the SSID in quotes. For example, Home is matched against "Home"
     * with quotes, and null is returned when nothing matches.
     */
    private fun findConfiguredNetwork(SSID: String): WifiConfiguration? {
        val existingConfigs = wifiManager.configuredNetworks
        for (existingConfig in existingConfigs) {
            if (existingConfig.SSID == "\"" + SSID + "\"") {
                return existingConfig
            }
        }
        return null
    }

    private fun scanFailure() {
        val results = wifiManager.scanResults
        results.forEach {

        }
    }

    private fun scanWifi() {
        // When startScan returns false, for example because it was refused, scanFailure runs at
        // once. When it returns true, results arrive later through wifiScanReceiver.
        val success = wifiManager.startScan()
        if (!success) {
            scanFailure()
        }
    }
}
