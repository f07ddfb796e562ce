package com.velvomex.uicore.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

/**
 * A callback that finishes the activity on back press.
 *
 * It starts disabled and is enabled while the back stack holds exactly one entry.
 */

internal class BackPressCallback(
    private val activity: FragmentActivity,
) : OnBackPressedCallback(false) {
    /**
     * When enabled, back finishes the activity instead of popping the single remaining entry.
     */
    override fun handleOnBackPressed() = activity.finish()
}
