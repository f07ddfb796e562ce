/*
 * Builds analytics events for the biometric prompt, all under the single BiometricPrompt key and
 * told apart by their Status property. The nested Keys enums implement MixpanelIdentity and supply
 * the key, property names and values that buildEvent receives as pairs.
 */
package com.velvomex.base.pin.anayltics

import com.velvomex.analytics.api.datadog.builders.buildEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

class BiometricsEventFactory {

    /**
     * Only the error event carries the prompt's message text, next to the AuthenticationError
     * status.
     */
    fun authenticationErrorEvent(
        message: String
    ) = buildEvent(Keys.Key.BiometricPrompt) {
        addProperties(
            Keys.Properties.Message to message,
            Keys.Properties.Status to Keys.Status.AuthenticationError,
        )
    }

    fun authenticationFailureEvent() = buildEvent(Keys.Key.BiometricPrompt) {
        addProperties(
            Keys.Properties.Status to Keys.Status.AuthenticationFailure,
        )
    }

    /**
     * The caller picks resultType to record how the user authenticated.
     */
    fun authenticationSuccessEvent(
        resultType: Keys.ResultType
    ) = buildEvent(Keys.Key.BiometricPrompt) {
        addProperties(
            Keys.Properties.Status to Keys.Status.AuthenticationSuccess,
            Keys.Properties.ResultType to resultType,
        )
    }

    /**
     * Naming the companion Keys lets callers write BiometricsEventFactory.Keys.ResultType, as the
     * auth helper does.
     */
    companion object Keys {
        // Key
        enum class Key : MixpanelIdentity {
            BiometricPrompt;

        }

        // Properties
        enum class Properties : MixpanelIdentity {
            Message,
            Status,
            ResultType;

        }

        // Status
        enum class Status : MixpanelIdentity {
            AuthenticationError,
            AuthenticationFailure,
            AuthenticationSuccess,
            BiometricShown;

        }

        // Result Types
        enum class ResultType : MixpanelIdentity {
            Unknown,
            DeviceCredentials,
            Biometric;

        }
    }

}
