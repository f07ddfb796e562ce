/*
 * Returns a new BiometricManagerHolder on every call, never a shared one.
 */
package com.velvomex.base.pin.ui.util;

import dagger.internal.Factory;

public abstract class PinUtilsModule implements Factory<BiometricManagerHolder> {

  public static BiometricManagerHolder provideBiometricUtil() {
    return new BiometricManagerHolder();
  }

}
