package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingQuestionCallback;
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingTrustedFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrustedFlowViewModule implements Factory<OnboardingQuestionCallback> {
  /**
   * Hands the flow unchanged to the module's provideTrustedFlowContract. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingQuestionCallback provideTrustedFlowView(TrustedContactModule instance,
      OnboardingTrustedFlow trustedFlow) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustedFlowContract(trustedFlow));
  }
}
