/*
 * Static setter that stores the relink loading presenter in its fragment's presenter field, as a
 * plain assignment with no checks.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkLoadingPresenter;

public abstract class PlaidRelinkLoadingFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(PlaidRelinkLoadingFragment instance,
      PlaidRelinkLoadingPresenter presenter) {
    instance.presenter = presenter;
  }
}
