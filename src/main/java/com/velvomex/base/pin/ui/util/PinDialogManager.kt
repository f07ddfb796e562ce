/*
 * Implements PinScreen by finding PinLoginDialog through its fragment tag: showPin dismisses that
 * dialog if it is showing, and hidePin shows a new one unless one is already showing.
 */
package com.velvomex.base.pin.ui.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvomex.base.pin.ui.fragment.PinLoginDialog
import com.velvomex.ui.activity.pin.PinScreen

class PinDialogManager : PinScreen {

    override fun showPin(fragmentManager: FragmentManager) {
        with(fragmentManager) {
            val pinFragment = findFragmentByTag(PinLoginDialog.TAG) as? DialogFragment
            if (pinFragment?.dialog?.let { it.isShowing } == true) {
                // PinLoginDialog is already visible
                pinFragment.dismiss()
            }
        }
    }

    override fun hidePin(fragmentManager: FragmentManager) {
        fragmentManager.run {
            val pinFragment = fragmentManager.findFragmentByTag(PinLoginDialog.TAG) as? DialogFragment
            // A dialog still showing while its fragment is being removed counts as absent, so a
            // new one replaces it.
            if (pinFragment?.dialog?.let { it.isShowing && pinFragment.isRemoving.not() } == true) {
                // PinLoginDialog is already visible
                return
            }

            // Showing a DialogFragment after the FragmentManager has saved its state would throw,
            // so the call is skipped then.
            if (!isStateSaved) {
                PinLoginDialog.createFragment().apply {
                    show(fragmentManager, PinLoginDialog.TAG)
                }
            }
        }
    }
}
