/*
 * Builds a new DisagreementClientAgreementPresenter with its no-argument constructor;
 * FlowPresenterMembersInjector sets its two injectable fields separately.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class FlowPresenterFactory implements Factory {
  public static DisagreementClientAgreementPresenter newInstance() {
    return new DisagreementClientAgreementPresenter();
  }
}
