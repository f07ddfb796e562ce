/*
 * One static setter assigns a BiometricManager to a BiometricManagerHolder's package-private
 * field, with no null check.
 */
package com.velvomex.base.pin.ui.util;

import androidx.biometric.BiometricManager;

import dagger.MembersInjector;

public abstract class PinUtilsMembersInjector implements MembersInjector<BiometricManagerHolder> {

  public static void injectBiometricManager(BiometricManagerHolder instance,
      BiometricManager biometricManager) {
    instance.biometricManager = biometricManager;
  }
}
