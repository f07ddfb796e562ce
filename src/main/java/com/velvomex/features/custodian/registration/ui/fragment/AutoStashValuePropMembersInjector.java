/*
 * A single static helper that writes the presenter into the package-visible field of
 * CustodianAutoStashValuePropFragment.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianAutoStashValuePropPresenter;

import dagger.MembersInjector;

public abstract class AutoStashValuePropMembersInjector implements
    MembersInjector<CustodianAutoStashValuePropFragment> {
  /**
   * A repeated call replaces the earlier presenter, and a null argument is stored unchanged.
   */
  public static void injectPresenter(CustodianAutoStashValuePropFragment instance,
      CustodianAutoStashValuePropPresenter presenter) {
    instance.presenter = presenter;
  }
}
