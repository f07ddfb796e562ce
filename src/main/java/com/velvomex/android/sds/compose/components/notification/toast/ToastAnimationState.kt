package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope

/**
 * The toasts a host is showing or still animating out, the current one, and the host's recompose
 * scope. current starts as an object equal to nothing, so the first toast (or null) always differs.
 */
internal class ToastAnimationState<T> {
    var current: Any? = Any()
    val items = mutableListOf<ToastAnimationItem<T>>()
    var scope: RecomposeScope? = null
}

/**
 * A toast with the transition that wraps its content.
 */
internal data class ToastAnimationItem<T>(val key: T, val transition: @Composable (@Composable () -> Unit) -> Unit)
