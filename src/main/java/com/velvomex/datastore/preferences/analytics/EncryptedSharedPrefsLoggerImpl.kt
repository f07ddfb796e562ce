/*
 * Reports encrypted-preferences failures to Datadog. logError builds a custom event that carries
 * the throwable's message and full stack trace and sends it with logException, while logWarning
 * passes the raw throwable on with no extra attributes.
 */
package com.velvomex.datastore.preferences.analytics

import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

/**
 * Implementation of tracking Encrypted Shared Prefs
 */
class EncryptedSharedPrefsLoggerImpl(
    private val datadogEventLogger: DatadogLogger
) : EncryptedPrefsLogger {

    override fun logError(throwable: Throwable) {
        val event = DatadogEventBuilders.event(Keys.Event.EncryptedSharedPrefsFailure) {
            // A null message is stored as an empty string, so the Error attribute is always
            // present; the full trace goes separately under ErrorDescription.
            addProperties(
                Keys.Extra.Error to (throwable.message ?: ""),
                Keys.Extra.ErrorDescription to throwable.stackTraceToString()
            )
        }

        datadogEventLogger.logException(event)
    }

    override fun logWarning(throwable: Throwable) {
        // Only the throwable is attached here, with ErrorSource.SOURCE and an empty attribute map.
        datadogEventLogger.logThrowable(throwable, ErrorSource.SOURCE, emptyMap<String, Any>())
    }

    companion object Keys {
        enum class Event : MixpanelIdentity {
            EncryptedSharedPrefsFailure;

        }

        enum class Extra : MixpanelIdentity {
            Error,
            ErrorDescription;

        }
    }
}
