package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.publisher.PinPublisher;
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingInputCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FinraContractModule implements Factory<OnboardingInputCallback> {
  /**
   * Hands the publisher unchanged to the module's provideInputCallback. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingInputCallback provideFinraContract(SignupPublisherModule instance,
      PinPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideInputCallback(publisher));
  }
}
