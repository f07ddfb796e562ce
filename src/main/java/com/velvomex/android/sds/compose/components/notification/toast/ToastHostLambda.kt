/*
 * Renders a toast item as a Toast whose dismiss click dismisses that same item.
 */
package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.runtime.Composable

public val ToastHostLambda: @Composable (ToastItem) -> Unit = {
    Toast(it.message, it.type, it.action, onClickDismiss = { it.dismiss() })
}
