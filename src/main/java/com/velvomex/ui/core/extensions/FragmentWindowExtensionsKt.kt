package com.velvomex.ui.core.extensions

import androidx.fragment.app.Fragment

/**
 * Sets the navigation bar color and status bar color of the activity window.
 *
 * @receiver The fragment reference.
 * @param navigationBarColor Resource to be used to set navigation bar color.
 * @param statusBarColor Resource to be used to set status bar color.
 */
fun Fragment.setNavigationAndStatusBarColors(
    navigationBarColor: Int,
    statusBarColor: Int
) {
    // With a null activity or window, the right-hand side is not evaluated, so requireContext is
    // not called on a detached fragment.
    activity?.window?.navigationBarColor = requireContext().resolveColorAttr(navigationBarColor)
    activity?.window?.statusBarColor = requireContext().resolveColorAttr(statusBarColor)
}

/**
 * Sets the status bar color of the activity window.
 *
 * @receiver The fragment reference.
 * @param statusBarColor Resource to be used to set status bar color.
 */
fun Fragment.setStatusBarColor(
    statusBarColor: Int
) {
    activity?.window?.statusBarColor = requireContext().resolveColorAttr(statusBarColor)
}

/**
 * To set the navigation bar and status bar colors.
 * Applies the same color to both system UI components.
 */
fun Fragment.setSystemBarColors(
    color: Int
) {
    // The same value is resolved once for each bar.
    activity?.window?.navigationBarColor = requireContext().resolveColorAttr(color)
    activity?.window?.statusBarColor = requireContext().resolveColorAttr(color)
}
