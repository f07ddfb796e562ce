/*
 * A single static helper that writes the presenter into the package-visible field of
 * CustodianAutoStashConfirmFragment.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAutoStashConfirmPresenter;

import dagger.MembersInjector;

public abstract class AutoStashConfirmMembersInjector implements
    MembersInjector<CustodianAutoStashConfirmFragment> {
  /**
   * A repeated call replaces the earlier presenter, and a null argument is stored unchanged.
   */
  public static void injectPresenter(CustodianAutoStashConfirmFragment instance,
      CustodianAutoStashConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
