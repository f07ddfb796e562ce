/*
 * Static setters that store injected collaborators in a MicroDepositAccountNumberFragment, each as
 * a plain assignment to one field with no null check. Several of the target fields are named
 * differently from their parameters.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositAccountNumberPresenter;
import com.velvomex.utils.KeyboardUtils;

public abstract class MicroDepositAccountNumberFragment_MembersInjector implements dagger.MembersInjector {
  public static void injectBottomSheetView(MicroDepositAccountNumberFragment instance,
      BottomSheetPresenter bottomSheetView) {
    // The bottom-sheet presenter is stored in bottomSheetMenu.
    instance.bottomSheetMenu = bottomSheetView;
  }

  public static void injectAdapter(MicroDepositAccountNumberFragment instance, DiffAdapter adapter) {
    // The adapter goes to cellAdapter.
    instance.cellAdapter = adapter;
  }

  public static void injectUtils(MicroDepositAccountNumberFragment instance, KeyboardUtils utils) {
    // The keyboard helper is stored in keyboardUtils.
    instance.keyboardUtils = utils;
  }

  public static void injectPresenter(MicroDepositAccountNumberFragment instance,
      MicroDepositAccountNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
