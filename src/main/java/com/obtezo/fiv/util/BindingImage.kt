/*
 * Data-binding adapters for the showSrc attribute, chosen by the type of the bound value: a plain
 * resource id, a Security item's status, or a SecurityRootBean's error flag.
 */
package com.obtezo.fiv.util

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.obtezo.fiv.R
import com.obtezo.fiv.data.Security
import com.obtezo.fiv.data.SecurityRootBean

@BindingAdapter("showSrc")
fun showSrc(iv: ImageView, res: Int) {
    iv.setImageResource(res)
}

@BindingAdapter("showSrc")
fun showSrc(iv: ImageView, security: Security) {

    //0未开始 1进行中 2成功 3失败
    when (security.status.get()) {
        // Only statuses 2 and 3 show an icon; any other value falls to the else branch and hides
        // the view.
        2 -> {
            iv.setImageResource(R.mipmap.speed_success)
            iv.visibility = View.VISIBLE
        }
        3 -> {
            iv.setImageResource(R.mipmap.security_err)
            iv.visibility = View.VISIBLE
        }
        else -> iv.visibility = View.GONE
    }
}

@BindingAdapter("showSrc")
fun showSrc(iv: ImageView, data: SecurityRootBean) {
    // Comparing with true treats a null flag as no error. Visibility is never changed here.
    if (data.isError.get() == true) {
        iv.setImageResource(R.mipmap.security_big_err)
    } else {
        iv.setImageResource(R.mipmap.ic_launcher)
    }
}
