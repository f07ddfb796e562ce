/*
 * Builds a new RetirementQuestionPresenter with its no-argument constructor;
 * RetirementQuestionPresenterMembersInjector supplies its fields afterwards.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RetirementQuestionPresenterFactory implements Factory {
  public static RetirementQuestionPresenter newInstance() {
    return new RetirementQuestionPresenter();
  }
}
