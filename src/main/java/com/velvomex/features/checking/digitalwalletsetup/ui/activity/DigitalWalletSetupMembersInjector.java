/*
 * Static field-injection helper that assigns the given DigitalWalletSetupFlowCoordinator to the
 * activity's flowView field. That field must therefore stay reachable from this package.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.activity;

import com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flowview.DigitalWalletSetupFlowCoordinator;

import dagger.MembersInjector;

public abstract class DigitalWalletSetupMembersInjector implements MembersInjector {
  public static void injectFlowView(
      DigitalWalletSetupActivity instance, DigitalWalletSetupFlowCoordinator flowView) {
    instance.flowView = flowView;
  }
}
