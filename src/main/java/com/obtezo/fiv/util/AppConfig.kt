/*
 * Keeps app-wide settings in one SharedPreferences file named after the package, and gates the
 * first launch behind a privacy-policy dialog. The object's init resolves the Application, opens
 * the file and creates one editor that every setter shares. Each setValue writes through that
 * editor and commits, and each getValue reads straight from the preferences. The first-launch flag
 * is set only by privacyPolicyTrue.
 */
package com.obtezo.fiv.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.obtezo.fiv.R

object AppConfig {
    private val first = "first"

    private lateinit var instance: Application

    val application: Application
        get() = if (!::instance.isInitialized) {
            instance = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application
            instance
        } else instance

    lateinit var spf: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    //第一次进来隐私政策
    fun isPrivacyPolicy(activity: AppCompatActivity) {
        // Returns once consent is stored. Until then the dialog appears on every call, and
        // refusing it finishes the activity.
        if (getValue(first, false)) return
        PrivacyPolicyDialogFragment {
            activity.finish()
        }.apply {
            setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.dialogFullScreen
            )
        }.show(
            activity.supportFragmentManager,
            "PrivacyPolicy"
        )
    }

    fun privacyPolicyTrue() {
        setValue(first, true)
    }

    /**
     * Runs on first access to the object, so the Application must already be resolvable then.
     */
    init {
        spf = application.getSharedPreferences(
            application.packageName,
            Context.MODE_PRIVATE
        )
        editor = spf.edit()
    }

    fun setValue(key: String?, value: Int) {
        editor.putInt(key, value)
        // commit writes to disk synchronously on the calling thread, and its boolean result is
        // ignored.
        editor.commit()
    }

    fun setValue(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun setValue(key: String?, value: Float) {
        editor.putFloat(key, value)
        editor.commit()
    }

    fun setValue(key: String?, value: Long) {
        editor.putLong(key, value)
        editor.commit()
    }

    fun setValue(key: String?, value: String?) {
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * Each getter returns the default when the key is absent; a key stored under another type
     * makes the getter throw ClassCastException.
     */
    fun getValue(key: String?, default: Int): Int =
        spf.getInt(key, default)

    fun getValue(key: String?, default: Boolean): Boolean =
        spf.getBoolean(key, default)

    fun getValue(key: String?, default: Float): Float =
        spf.getFloat(key, default)

    fun getValue(key: String?, default: Long): Long =
        spf.getLong(key, default)

    fun getValue(key: String?, default: String?): String? =
        spf.getString(key, default)

}
