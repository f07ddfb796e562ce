/*
 * Interface the generated component implements to inject a DigitalWalletSetupActivity.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.activity;

public interface DigitalWalletSetupActivityInjector {
  void inject(DigitalWalletSetupActivity digitalWalletSetupActivity);
}
