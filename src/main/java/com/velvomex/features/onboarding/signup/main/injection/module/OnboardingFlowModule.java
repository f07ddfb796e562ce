package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingErrorCallback;
import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingGatewayFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OnboardingFlowModule implements Factory<OnboardingErrorCallback> {
  /**
   * Hands the flow unchanged to the module's provideFlowContract. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingErrorCallback provideOnboardingFlow(SignupPublisherModule instance,
      OnboardingGatewayFlow gatewayFlow) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowContract(gatewayFlow));
  }
}
