/*
 * A single static helper that writes the presenter into the package-visible field of
 * CustodianSsnReminderFragment.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianSsnReminderPresenter;

import dagger.MembersInjector;

public abstract class SsnReminderMembersInjector implements MembersInjector<CustodianSsnReminderFragment> {
  /**
   * Overwrites any earlier presenter and stores null without a check.
   */
  public static void injectPresenter(CustodianSsnReminderFragment instance,
      CustodianSsnReminderPresenter presenter) {
    instance.presenter = presenter;
  }
}
