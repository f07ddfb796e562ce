/*
 * Reports success and failure of email and phone verification to the injected DatadogLogger. Each
 * public method passes one Event constant to DatadogEventBuilders.buildEvent. That builder block
 * hands the DatadogMixpanelEventBuilder to a matching private config method, and the built event
 * is sent through logException. The methods share no state, so they can be called in any order and
 * any number of times.
 */
package com.velvomex.alnozo.settings.analytics

import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders
import com.velvomex.analytics.api.datadog.builders.DatadogMixpanelEventBuilder
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.factory.DatadogLogger

/**
 * A logger that sends Datadog events specific to the Settings and Security screen
 */
class SettingsAndSecurityEventLogger(
    private val datadogEventLogger: DatadogLogger
) {

    companion object Keys {

        /**
         * Each constant is the identity for exactly one public log method, and renaming one
         * changes the identity given to buildEvent.
         */
        enum class Event : MixpanelIdentity {
            EmailVerificationSuccess,
            EmailVerificationFailure,
            PhoneVerificationSuccess,
            PhoneVerificationFailure,
        }
    }

    /**
     * Log Datadog email verification failure
     */
    fun logEmailVerificationFailure() {
        // Success and failure events alike are sent through logException.
        datadogEventLogger.logException(
            DatadogEventBuilders.buildEvent(SettingsAndSecurityEventLogger.Keys.Event.EmailVerificationFailure) {
                // Inside the block, this is the DatadogMixpanelEventBuilder, which is passed on to
                // the per-event config method.
                emailVerificationFailureConfig(this)
            }
        )
    }

    /**
     * Log Datadog email verification success
     */
    fun logEmailVerificationSuccess() {
        datadogEventLogger.logException(
            DatadogEventBuilders.buildEvent(SettingsAndSecurityEventLogger.Keys.Event.EmailVerificationSuccess) {
                emailVerificationSuccessConfig(this)
            }
        )
    }

    /**
     * Log Datadog phone number verification failure
     */
    fun logPhoneVerificationFailure() {
        datadogEventLogger.logException(
            DatadogEventBuilders.buildEvent(SettingsAndSecurityEventLogger.Keys.Event.PhoneVerificationFailure) {
                phoneVerificationFailureConfig(this)
            }
        )
    }

    /**
     * Log Datadog phone verification success
     */
    fun logPhoneVerificationSuccess() {
        datadogEventLogger.logException(
            DatadogEventBuilders.buildEvent(SettingsAndSecurityEventLogger.Keys.Event.PhoneVerificationSuccess) {
                phoneVerificationSuccessConfig(this)
            }
        )
    }

    /**
     * This config hook and the three below it have empty bodies, so they set nothing on the
     * builder before the event is built.
     */
    private fun emailVerificationFailureConfig(event: DatadogMixpanelEventBuilder) {
    }

    private fun emailVerificationSuccessConfig(event: DatadogMixpanelEventBuilder) {
    }

    private fun phoneVerificationFailureConfig(event: DatadogMixpanelEventBuilder) {
    }

    private fun phoneVerificationSuccessConfig(event: DatadogMixpanelEventBuilder) {
    }
}
