/*
 * Filters which support fragments RUM tracks as views. A fragment is rejected if its arguments
 * contain the dd_hidden key, whatever its value, or if its exact class name is in the ignore list.
 */
package com.velvomex.datadog

import androidx.fragment.app.Fragment
import com.datadog.android.rum.tracking.AcceptAllSupportFragments

open class IgnoringFragmentTrackingStrategy : AcceptAllSupportFragments() {
    companion object {
        private val IGNORED_FRAGMENT_CLASSES = listOf(
            "androidx.lifecycle.ReportFragment",
            "androidx.biometric.BiometricFragment",
            "com.velvomex.base.pin.ui.fragment.PinLoginDialog",
            "com.velvomex.ui.core.progress.ProgressFragment",
            "com.velvomex.utils.permission.ActivityResultFragment",
        )
    }

    override fun accept(component: Fragment): Boolean {
        val arguments = component.arguments
        return if (arguments != null && arguments.containsKey("dd_hidden")) {
            false
        } else {
            // Matching uses the exact canonical name, so subclasses of listed fragments are still
            // tracked. Anonymous classes, whose canonical name is null, are always accepted.
            IGNORED_FRAGMENT_CLASSES.none {
                it == component.javaClass.canonicalName
            }
        }
    }

    override fun getViewName(component: Fragment): String? = null
}
