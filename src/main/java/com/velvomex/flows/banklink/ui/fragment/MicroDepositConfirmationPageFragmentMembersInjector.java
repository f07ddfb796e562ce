/*
 * Static setters that write a DiffAdapter and a MicroDepositConfirmationPresenter straight into
 * the fields of a MicroDepositConfirmationPageFragment. The class is abstract and declares no
 * instance members, so only these static methods are meant to be called. They do not depend on
 * each other and can run in either order.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositConfirmationPresenter;
import dagger.MembersInjector;

public abstract class MicroDepositConfirmationPageFragmentMembersInjector implements MembersInjector<MicroDepositConfirmationPageFragment> {
  public static void injectAdapter(MicroDepositConfirmationPageFragment instance,
      DiffAdapter adapter) {
    // Assigns the field directly, so diffAdapter cannot be private, and a null adapter is stored
    // without any check.
    instance.diffAdapter = adapter;
  }

  public static void injectPresenter(MicroDepositConfirmationPageFragment instance,
      MicroDepositConfirmationPresenter presenter) {
    instance.microDepositConfirmationPresenter = presenter;
  }
}
