package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.publisher.CompletionPublisher;
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingRetryCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfettiContractModule implements Factory<OnboardingRetryCallback> {
  /**
   * Hands the publisher unchanged to the module's provideRouterContract. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingRetryCallback provideConfettiContract(SignupPublisherModule instance,
      CompletionPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterContract(publisher));
  }
}
