/*
 * Shows the consent dialog as a non-cancelable sheet along the bottom of the screen. Accepting
 * dismisses it and stores consent through AppConfig, so isPrivacyPolicy stops showing it. Refusing
 * dismisses it and runs the listener, which AppConfig sets to finish the host activity. The two
 * links open the agreement screens and leave the dialog open.
 */
package com.obtezo.fiv.util

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.obtezo.fiv.R
import com.obtezo.fiv.databinding.DialogPrivacyBinding
import com.obtezo.fiv.ui.YhxyActivity
import com.obtezo.fiv.ui.YstkActivity

/**
 * finishListener runs only when the user refuses the policy. A copy that the fragment manager
 * restores (after a rotation) has lost it and closes itself; the host asks again where it must.
 */
class PrivacyPolicyDialogFragment(private val finishListener: (() -> Unit)? = null) : DialogFragment() {

    private lateinit var binding: DialogPrivacyBinding
    var onItemClick: ((View?, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (finishListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because DialogFragment places the returned view in its own
        // window.
        binding = DataBindingUtil.inflate<DialogPrivacyBinding>(
            inflater,
            R.layout.dialog_privacy,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This blocks the back key and outside taps, so only the two buttons can close the dialog.
        setCancelable(false)

        binding.tvCancel.setOnClickListener {
            dismiss()
            // Refusal stores nothing, so the next launch asks again.
            finishListener?.invoke()
        }
        binding.tvOK.setOnClickListener {
            dismiss()
            // Consent is written with a synchronous commit before the host continues.
            AppConfig.privacyPolicyTrue()
        }

        binding.tvPrivacy.setOnClickListener {
            val intent = Intent(activity, YstkActivity::class.java)
            activity?.startActivity(intent)
        }
        binding.tvYhxy.setOnClickListener {
            val intent = Intent(activity, YhxyActivity::class.java)
            activity?.startActivity(intent)
        }
    }


    override fun onStart() {
        super.onStart()
        // The dialog's window exists only from here on. Setting bottom gravity and full width on
        // each start keeps the sheet layout.
        val dialogWindow: Window = dialog!!.window!!

        //设置属性
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
    }
}
