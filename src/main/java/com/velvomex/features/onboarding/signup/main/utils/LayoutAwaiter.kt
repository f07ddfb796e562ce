/*
 * Turns a one-shot global layout callback into a suspending call that returns the view's height.
 * Cancelling the coroutine also removes the listener.
 */
package com.velvomex.features.onboarding.signup.main.utils

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the next global layout pass of the view and returns its height.
suspend fun awaitLayout(view: View): Int = suspendCancellableCoroutine { cont ->
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Once the coroutine is cancelled, a later layout pass neither removes the listener
            // nor resumes the coroutine.
            if (cont.isActive) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                cont.resume(view.height)
            }
        }
    }
    // Without this, a cancelled wait would leave the listener registered on the view tree.
    cont.invokeOnCancellation {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
}
