/*
 * Returns the androidx BiometricManager that AndroidServicesProvider.provideBiometricManager
 * builds from the supplied Context, and fails with a NullPointerException if that call yields
 * null.
 */
package com.velvomex.base.injection.module;

import android.content.Context;

public abstract class BiometricPromptProvider implements dagger.internal.Factory {

    public static androidx.biometric.BiometricManager provideBiometricPrompt(AndroidServicesProvider androidServicesProvider,
            Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(androidServicesProvider.provideBiometricManager(context));
    }
}
