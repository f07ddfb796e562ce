package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.publisher.SignalPublisher;
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingSignupCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ChoicePadContractModule implements Factory<OnboardingSignupCallback> {
  /**
   * Hands the publisher unchanged to the module's provideSignupCallback. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingSignupCallback provideChoicePadContract(SignupPublisherModule instance,
      SignalPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignupCallback(publisher));
  }
}
