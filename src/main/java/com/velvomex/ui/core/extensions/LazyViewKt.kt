package com.velvomex.ui.core.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * The activity's view with [id], looked up on first read (after setContentView) and kept.
 */
fun <T : View> Activity.lazyView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

/**
 * The fragment view's child with [id], looked up on first read (once the view exists) and kept.
 */
fun <T : View> Fragment.lazyView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { requireView().findViewById<T>(id) }
