/*
 * Adapts a ToastContent to the Toast composable, so that a tap calls its dismiss().
 */
package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.runtime.Composable

internal object ToastComposables {
    val toastContent: @Composable (ToastContent) -> Unit = { toast ->
        Toast(toast.iconToken, toast.text, toast.variant, { toast.dismiss() })
    }
}
