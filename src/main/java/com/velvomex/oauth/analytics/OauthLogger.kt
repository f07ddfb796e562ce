/*
 * Sends the outcomes of OAuth login and access-token requests to Datadog through the DatadogLogger
 * passed in. Each public log method builds one event with DatadogEventBuilders.buildEvent, names
 * it with a Keys.Event constant and fills its properties in a private apply helper that receives
 * the builder. It then hands the event straight to logException. No events are kept, so each call
 * builds and sends its own event.
 */
package com.velvomex.oauth.analytics

import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.datadog.builders.DatadogMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.factory.DatadogLogger

/**
 * The logger comes from the caller; this class only builds events and forwards them.
 */
class OauthLogger(private val datadogEventLogger: DatadogLogger) {

    fun logAccessTokenFailure(errorDescription: String) {
        val event = DatadogEventBuilders.buildEvent(
            eventName = Keys.Event.AccessTokenFailure,
            addEventProperties = { applyAccessTokenFailure(errorDescription, this) }
        )
        // All four log methods send their event through logException, whether the outcome is a
        // success or a failure.
        datadogEventLogger.logException(event)
    }

    fun logAccessTokenSuccess() {
        val event = DatadogEventBuilders.buildEvent(
            eventName = Keys.Event.AccessTokenSuccess,
            addEventProperties = { applyAccessTokenSuccess(this) }
        )
        datadogEventLogger.logException(event)
    }

    /**
     * The code is stored as an Int next to the description; for example, code 2 gives ERROR_CODE=2
     * and ERROR_DESCRIPTION set to the text passed in.
     */
    fun logOauthLoginFailure(code: Int, errorDescription: String) {
        val event = DatadogEventBuilders.buildEvent(
            eventName = Keys.Event.OauthLoginFailure,
            addEventProperties = { applyOauthLoginFailure(code, errorDescription, this) }
        )
        datadogEventLogger.logException(event)
    }

    fun logOauthLoginSuccess(sessionType: String) {
        val event = DatadogEventBuilders.buildEvent(
            eventName = Keys.Event.OauthLoginSuccess,
            addEventProperties = { applyOauthLoginSuccess(sessionType, this) }
        )
        datadogEventLogger.logException(event)
    }

    private fun applyAccessTokenFailure(
        errorDescription: String,
        datadogEventBuilder: DatadogMixpanelEventBuilder
    ) = with(datadogEventBuilder) {
        addProperties(
            Keys.Extra.ERROR_DESCRIPTION to errorDescription
        )
    }

    private fun applyAccessTokenSuccess(
        datadogEventBuilder: DatadogMixpanelEventBuilder
    ) = with(datadogEventBuilder) {

    }

    private fun applyOauthLoginFailure(
        errorCode: Int,
        errorDescription: String,
        datadogEventBuilder: DatadogMixpanelEventBuilder
    ) = with(datadogEventBuilder) {
        addProperties(
            Keys.Extra.ERROR_CODE to errorCode,
            Keys.Extra.ERROR_DESCRIPTION to errorDescription
        )
    }

    private fun applyOauthLoginSuccess(
        sessionType: String,
        datadogEventBuilder: DatadogMixpanelEventBuilder
    ) = with(datadogEventBuilder) {
        addProperties(
            Keys.Extra.SESSION_TYPE to sessionType
        )
    }

    /**
     * The companion is named Keys, so Keys in this class resolves to its own companion, not to the
     * factory's Keys in the same package.
     */
    companion object Keys {

        /**
         * The events logged by this logger
         */
        enum class Event : MixpanelIdentity {
            OauthLoginFailure,
            OauthLoginSuccess,
            AccessTokenSuccess,
            AccessTokenFailure
        }

        /**
         * The extra properties attached to the logged events
         */
        enum class Extra : MixpanelIdentity {
            /**
             * Property keys for the events. ERROR_DESCRIPTION is shared by both failure events,
             * ERROR_CODE appears only on login failures, and SESSION_TYPE appears only on login
             * success.
             */
            ERROR_CODE,
            ERROR_DESCRIPTION,
            SESSION_TYPE
        }
    }
}
