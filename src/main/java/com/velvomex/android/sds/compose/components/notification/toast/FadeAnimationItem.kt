package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.runtime.Composable

/**
 * Combines an animation state value with a transition function.
 */
private data class FadeAnimationItem<T>(val key: T, val transition: @Composable (T) -> Unit)
