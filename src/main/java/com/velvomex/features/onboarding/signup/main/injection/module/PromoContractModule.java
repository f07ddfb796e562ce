package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.publisher.PromoPublisher;
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingDismissCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PromoContractModule implements Factory<OnboardingDismissCallback> {
  /**
   * Hands the publisher unchanged to the module's provideDismissCallback. The result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingDismissCallback providePromoContract(SignupPublisherModule instance,
      PromoPublisher publisher) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissCallback(publisher));
  }
}
