/*
 * Forwards crash reports to Firebase Crashlytics only when the default Firebase app exists, and
 * turns every call into a no-op otherwise. Availability is checked once on first use and then
 * cached, and the Crashlytics instance is created lazily the same way. On construction, the shared
 * third-party properties are pushed into Crashlytics as custom keys from a coroutine on the main
 * dispatcher.
 */
package com.velvomex.crash.reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.thirdparty.properties.ThirdPartyProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirebaseCrashlyticsLogger(
    private val propertyRepository: ThirdPartyProperties
) : CrashReporter {

    /**
     * Main.immediate runs the launched block at once when already on the main thread and posts it
     * otherwise; the scope has its own Job with no parent.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main.immediate)

    private fun collectAdditionalProperties() {
        runIfEnabled {
            coroutineScope.launch {
                propertyRepository.edit(crashlytics::setCustomKey)
            }
        }
    }

    /**
     * Evaluated once; if Firebase is initialized after the first check, this logger stays disabled
     * for its whole lifetime.
     */
    private val firebaseAvailable: Boolean by lazy {
        checkFirebaseInitialized()
    }
    private val crashlytics by lazy {
        createCrashlytics()
    }

    init {
        collectAdditionalProperties()
    }

    private fun createCrashlytics(): FirebaseCrashlytics {
        return Firebase.crashlytics
    }

    // Accessing the default app throws when Firebase has not been initialized.
    private fun checkFirebaseInitialized(): Boolean {
        try {
            Firebase.app
        } catch (e: IllegalStateException) {
            return false
        }
        return true
    }

    private fun runIfEnabled(block: () -> Unit) {
        if (isEnabled) {
            block()
        }
    }

    private val isEnabled: Boolean
        get() = firebaseAvailable

    override fun logMessage(message: String) {
        runIfEnabled { crashlytics.log(message) }
    }

    override fun flush() {
        runIfEnabled { crashlytics.setUserId("") }
    }

    override fun recordExceptionWithData(throwable: Throwable, properties: Map<String, *>) {
        runIfEnabled {
            for ((key, value) in properties) {
                // Each entry is logged as the throwable message, key and value, so message timeout
                // with {code=504} gives "timeout code: 504"; a null message prints as null.
                logMessage("${throwable.message} $key: $value")
            }
            crashlytics.recordException(throwable)
        }
    }

    override fun recordExceptionWithMessages(throwable: Throwable, vararg msg: String?) {
        runIfEnabled {
            for (m in msg) {
                // Null entries are skipped, so only non-null strings reach the log before the
                // exception is recorded.
                if (m != null) {
                    logMessage(m)
                }
            }
            crashlytics.recordException(throwable)
        }
    }

    override fun setUserIdentifier(identifier: String) {
        runIfEnabled { crashlytics.setUserId(identifier) }
    }
}
