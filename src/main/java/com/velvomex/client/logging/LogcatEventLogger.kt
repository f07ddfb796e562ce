package com.velvomex.client.logging

import android.util.Log
import com.velvomex.client.shared.logging.ErrorLogger

/** Writes client errors to Logcat under the client's tag. */
object LogcatEventLogger : ErrorLogger {
    override fun logError(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }
}
