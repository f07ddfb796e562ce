/*
 * Holds a BiometricManager assigned after construction and reports whether it can authenticate at
 * the BIOMETRIC_STRONG level.
 */
package com.velvomex.base.pin.ui.util

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS

class BiometricManagerHolder {

    /**
     * Must be set before isBiometricAvailable runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biometricManager: BiometricManager

    fun isBiometricAvailable(): Boolean = biometricManager.canAuthenticate(
        BIOMETRIC_STRONG
    ) == BIOMETRIC_SUCCESS
}
