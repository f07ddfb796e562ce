/*
 * Writes a NextStepView into the contract field of a ClientAgreementFlow that already exists, so
 * the dependency is supplied after construction.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow;

import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.NextStepView;

import dagger.MembersInjector;

public abstract class FlowMembersInjector implements MembersInjector {
  public static void injectContract(ClientAgreementFlow instance,
      NextStepView contract) {
    instance.contract = contract;
  }
}
