/*
 * What a toast shows (text, icon, variant) and how it is dismissed.
 */
package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.ui.graphics.vector.ImageVector

interface ToastContent {
    val text: String

    val iconToken: ImageVector

    val variant: ToastVariant

    fun dismiss()
}
