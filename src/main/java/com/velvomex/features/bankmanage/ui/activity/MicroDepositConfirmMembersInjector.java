/*
 * Writes the given MicroDepositConfirmFlowView straight into the activity's flowView field, null
 * included. The field must be visible to this package.
 */
package com.velvomex.features.bankmanage.ui.activity;

import com.velvomex.features.bankmanage.ui.mvp.flowview.MicroDepositConfirmFlowView;

import dagger.MembersInjector;

public abstract class MicroDepositConfirmMembersInjector implements MembersInjector<MicroDepositConfirmActivity> {
  public static void injectFlowView(MicroDepositConfirmActivity instance,
      MicroDepositConfirmFlowView flowView) {
    instance.flowView = flowView;
  }
}
