package com.obtezo.fiv.util

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.obtezo.fiv.R
import com.obtezo.fiv.databinding.DialogGpsBinding

/**
 * previous is the fragment that gets the result from the location settings screen, so the result
 * reaches it and not this dialog. A copy that the fragment manager restores (after a rotation) has
 * none and closes itself, since the host shows a new dialog while GPS is still off.
 */
class GPSDialogFragment constructor(private val previous: Fragment? = null) : DialogFragment() {

    private lateinit var binding: DialogGpsBinding
    var onItemClick: ((View?, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (previous == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogGpsBinding>(
            inflater,
            R.layout.dialog_gps,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog can't be dismissed by back or an outside tap; the user has to press one of
        // the two buttons.
        setCancelable(false)

        binding.tvOK.setOnClickListener {
            dismiss()
            // Opens the system location settings with request code 10, which previous's result
            // handler has to match.
            previous?.startActivityForResult(
                Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                ),
                10
            )
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        // Layout is set in onStart because the dialog window exists only after the dialog is
        // created.
        val dialogWindow: Window = dialog!!.window!!

        //设置属性
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        // Places the dialog at the screen bottom at full width.
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
    }
}
