/*
 * Checks the caller's thread by comparing the current Looper with the main Looper. Each method
 * throws RuntimeException on a mismatch.
 */
package com.velvomex.utils

import android.os.Looper

class ThreadGuard {

    fun requireMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw RuntimeException("Must be called from Main thread")
        }
    }

    fun requireBackgroundThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw RuntimeException("Called from main thread exception")
        }
    }
}
