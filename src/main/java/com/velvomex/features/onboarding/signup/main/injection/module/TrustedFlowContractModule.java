package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingCompletionCallback;
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingTrustedFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrustedFlowContractModule implements Factory<OnboardingCompletionCallback> {
  /**
   * Hands the flow unchanged to the module's provideOnboardingTrustedFlowContract. The result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingCompletionCallback provideTrustedFlowContract(TrustedContactModule instance,
      OnboardingTrustedFlow trustedFlow) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingTrustedFlowContract(trustedFlow));
  }
}
