/*
 * Provides a suspending helper that registers a global layout listener on the view's
 * ViewTreeObserver and resumes the coroutine with the view's height.
 */
package com.velvomex.features.onboarding.signup.main.utils

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the next global layout pass and returns the view's height then.
 */
internal suspend fun View.resolveHeight(): Int = suspendCancellableCoroutine<Int> {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Resumes only while the continuation is still active, because resuming one that was
            // cancelled or already completed would throw.
            if (it.isActive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                it.resume(height)
            }
        }
    }
    // If the caller is cancelled before any layout pass, this removes the listener so it does not
    // stay registered on the observer.
    it.invokeOnCancellation {
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}
