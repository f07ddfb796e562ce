/*
 * A single static helper that writes the presenter into the package-visible field of
 * CustodianCelebrateAndMakeFirstInvestFragment.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCelebrateAndMakeFirstInvestPresenter;

import dagger.MembersInjector;

public abstract class CelebrateMembersInjector implements
    MembersInjector<CustodianCelebrateAndMakeFirstInvestFragment> {
  /**
   * A later call overwrites the earlier presenter, and a null argument is stored without any
   * check.
   */
  public static void injectPresenter(CustodianCelebrateAndMakeFirstInvestFragment instance,
      CustodianCelebrateAndMakeFirstInvestPresenter presenter) {
    instance.presenter = presenter;
  }
}
