/*
 * Hosts the progress dialog in a DialogFragment that back and outside taps cannot dismiss, and
 * stretches its window to fill the screen.
 */
package com.velvomex.uicore.progress

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velvomex.uicore.ProgressThemes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ProgressDialog(requireContext(), ProgressThemes.progressDialog).apply {
        this@ProgressFragment.setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after creation, so the full-screen size is set here.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        /**
         * Empty if the class has no canonical name.
         */
        val tag: String = ProgressFragment::class.java.canonicalName ?: ""
    }
}
