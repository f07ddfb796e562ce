/*
 * Drives a strong-biometric prompt over the PIN login dialog and turns its callbacks into a
 * StateFlow of AuthResult values. Each callback first logs an analytics event through the Datadog
 * logger, then replaces the flow's value, so collectors see only the latest outcome. The flow
 * starts at AuthIdle, and starting or cancelling the prompt happens only while BiometricManager
 * reports strong biometrics as usable.
 */
package com.velvomex.base.pin.ui.util

import android.content.res.Resources
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.base.pin.anayltics.BiometricsEventFactory
import com.velvomex.base.pin.ui.fragment.PinLoginDialog
import com.velvomex.base.resources.StringResources2
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BiometricAuthHelper(
    dialog: PinLoginDialog,
    mainExecutor: Executor,
    resources: Resources,
    private val biometricManager: BiometricManager,
    private val datadogEventLogger: DatadogLogger,
    private val biometricsEventFactory: BiometricsEventFactory
) {

    @Suppress("ClassName")
    sealed class AuthResult {
        data class AuthenticationError(
            val message: String
        ) : AuthResult()
        object AuthFailure : AuthResult()
        object AuthSuccess : AuthResult()
        /**
         * AuthIdle is only the flow's starting value; no callback sets it back.
         */
        object AuthIdle : AuthResult()
    }

    // Declared before the prompt so that it is initialized when the prompt is created
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            datadogEventLogger.logException(
                biometricsEventFactory.authenticationErrorEvent(errString.toString())
            )
            // StateFlow drops a value equal to the current one, so two AuthenticationError results
            // with the same text, or two AuthFailure results in a row, reach collectors once.
            _resultFlow.update {
                AuthResult.AuthenticationError(errString.toString())
            }
        }

        override fun onAuthenticationFailed() {
            datadogEventLogger.logException(
                biometricsEventFactory.authenticationFailureEvent()
            )
            _resultFlow.update { AuthResult.AuthFailure }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // Codes -1, 1 and 2 map to their ResultType; any other code is also reported as
            // Unknown.
            val resultType = when (result.authenticationType) {
                -1 -> BiometricsEventFactory.Keys.ResultType.Unknown
                1 -> BiometricsEventFactory.Keys.ResultType.DeviceCredentials
                2 -> BiometricsEventFactory.Keys.ResultType.Biometric
                else -> BiometricsEventFactory.Keys.ResultType.Unknown
            }

            datadogEventLogger.logException(
                biometricsEventFactory.authenticationSuccessEvent(resultType)
            )
            _resultFlow.update { AuthResult.AuthSuccess }
        }
    }

    /**
     * Declared after authCallback, which reads it only when a callback fires on mainExecutor,
     * after the constructor has run.
     */
    private val _resultFlow: MutableStateFlow<AuthResult> =
        MutableStateFlow(AuthResult.AuthIdle)

    val resultFlow: StateFlow<AuthResult> = _resultFlow.asStateFlow()

    private val biometricPrompt = BiometricPrompt(dialog, mainExecutor, authCallback)

    /**
     * BiometricPrompt requires a negative button text when device credentials are not allowed, and
     * only BIOMETRIC_STRONG is allowed here.
     */
    private var promptInfo: BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(resources.getString(StringResources2.biometricPromptLabel))
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .setNegativeButtonText(resources.getString(StringResources2.biometricPromptDetail))
            .build()

    /**
     * Uses the same BIOMETRIC_STRONG level as the prompt, so the check matches what authenticate
     * accepts.
     */
    fun isBiometricAvailable(): Boolean = biometricManager.canAuthenticate(
        BIOMETRIC_STRONG
    ) == BIOMETRIC_SUCCESS

    fun startAuthentication() {
        // When unavailable nothing is shown and resultFlow keeps its last value.
        if (isBiometricAvailable()) {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    fun cancelAuthentication() {
        if (isBiometricAvailable()) {
            biometricPrompt.cancelAuthentication()
        }
    }
}
