/*
 * Builds a new MultiClientAgreementPresenter with its no-argument constructor; its collaborators
 * are filled in afterwards by MultiClientAgreementPresenterMembersInjector.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class MultiClientAgreementPresenterFactory implements Factory {
  public static MultiClientAgreementPresenter newInstance() {
    return new MultiClientAgreementPresenter();
  }
}
