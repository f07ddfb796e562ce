/*
 * Outcome of showToast; Dismissed is its only value.
 */
package com.velvomex.android.sds.compose.components.notification.toast

enum class ToastResult {
    Dismissed,
}
