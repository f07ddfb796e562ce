/*
 * Static setters that fill a MicroDepositNameFragment with a DiffAdapter, a KeyboardUtils and a
 * MicroDepositNamePresenter. Each writes one package-visible field directly, so the fields cannot
 * be private. A null argument is stored as given, and the three calls can run in any order.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositNamePresenter;
import com.velvomex.utils.KeyboardUtils;
import dagger.MembersInjector;

public abstract class MicroDepositNameFragmentMembersInjector implements MembersInjector<MicroDepositNameFragment> {
  public static void injectAdapter(MicroDepositNameFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFormatter(MicroDepositNameFragment instance,
      KeyboardUtils formatter) {
    // The parameter is named formatter, but it is a KeyboardUtils and ends up in the keyboardUtils
    // field.
    instance.keyboardUtils = formatter;
  }

  public static void injectPresenter(MicroDepositNameFragment instance,
      MicroDepositNamePresenter presenter) {
    instance.presenter = presenter;
  }
}
