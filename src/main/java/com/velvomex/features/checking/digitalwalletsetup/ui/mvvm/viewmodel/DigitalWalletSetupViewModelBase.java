/*
 * Feature switch whose isEnabled check is hard-coded to return true.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.viewmodel;

public abstract class DigitalWalletSetupViewModelBase {
  public static boolean isEnabled() {
    return true;
  }
}
