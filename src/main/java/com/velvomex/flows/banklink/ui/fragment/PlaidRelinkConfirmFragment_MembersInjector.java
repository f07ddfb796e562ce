/*
 * Static setter that stores the relink confirm presenter in its fragment's presenter field, as a
 * plain assignment with no checks.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.flows.banklink.ui.mvp.presenter.PlaidRelinkConfirmPresenter;

public abstract class PlaidRelinkConfirmFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(PlaidRelinkConfirmFragment instance,
      PlaidRelinkConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
