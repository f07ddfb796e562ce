/*
 * Holds at most one current toast as Compose state and suspends each showToast caller until its
 * toast is dismissed. The mutex makes concurrent callers wait, so toasts show one at a time. A
 * host reads toastInfo to render the current toast.
 */
package com.velvomex.android.sds.compose.components.notification.toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ToastHostState {
    private val mutex = Mutex()
    private val currentToast = mutableStateOf<ToastContent?>(null)

    private fun setCurrentToast(toast: ToastContent?) {
        currentToast.value = toast
    }

    val toastInfo by currentToast

    suspend fun showToast(icon: ImageVector, message: String, variant: ToastVariant): ToastResult =
        mutex.withLock {
            try {
                // Stays suspended until dismiss resumes it with Dismissed, or until the calling
                // coroutine is cancelled.
                suspendCancellableCoroutine { continuation ->
                    val newToast = ToastItem(icon, message, variant, continuation)
                    setCurrentToast(newToast)
                }
            } finally {
                // Clears the toast after both dismissal and cancellation, and does so before the
                // mutex is released, so the next waiting toast replaces it.
                setCurrentToast(null)
            }
        }

    private class ToastItem(
        override val iconToken: ImageVector,
        override val text: String,
        override val variant: ToastVariant,
        private val continuation: CancellableContinuation<ToastResult>,
    ) : ToastContent {
        override fun dismiss() {
            // The isActive check turns a repeated dismiss, or one after cancellation, into a no-op
            // instead of a second resume, which would throw.
            if (continuation.isActive) continuation.resume(ToastResult.Dismissed)
        }
    }
}
