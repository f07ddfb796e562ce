package com.velvomex.utils.exception

import com.velvomex.utils.AppSettings

class CrashGuard constructor() {

    /**
     * Must be assigned before crashIfEnabled or rethrowIfEnabled; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceInfo: AppSettings

    /** Will throw a CrashException with the given message */
    fun crash(message: String) {
        throw CrashException(message)
    }

    /** Will throw a CrashException with the given message,
     * iff device is set to verboseLogging mode */
    fun crashIfEnabled(message: String) {
        if (deviceInfo.isVerboseLogging()) {
            throw CrashException(message)
        }
    }

    /** Will rethrow a caught exception/throwable iff device is set to verboseLogging mode */
    fun rethrowIfEnabled(throwable: Throwable) {
        if (deviceInfo.isVerboseLogging()) {
            // Rethrows the same instance, so its original stack trace is kept.
            throw throwable
        }
    }
}
