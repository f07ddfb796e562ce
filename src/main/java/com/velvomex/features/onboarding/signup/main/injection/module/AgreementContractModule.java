package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.publisher.AgreementPublisher;
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingActionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AgreementContractModule implements Factory<OnboardingActionCallback> {
  /**
   * Hands the publisher unchanged to the module's provideActionCallback. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingActionCallback provideAgreementContract(SignupPublisherModule instance,
      AgreementPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionCallback(publisher));
  }
}
