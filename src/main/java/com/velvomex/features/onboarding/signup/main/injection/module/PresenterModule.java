package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingResultCallback;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingSignupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PresenterModule implements Factory<OnboardingResultCallback> {
  /**
   * Hands the presenter unchanged to the module's provideMvpContract. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OnboardingResultCallback providePresenter(SignupPresenterModule instance,
      OnboardingSignupPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMvpContract(presenter));
  }
}
