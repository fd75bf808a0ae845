/*
 * Hands the user to other apps: a market: link for a package's store page, and a plain-text share
 * shown through the system chooser.
 */
package com.obtezo.fiv.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object ShareUtil {
    fun toScore(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun toShareApp(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
