/*
 * Static setters that give a MicroDepositRoutingNumberFragment its DiffAdapter,
 * BottomSheetDialogView, KeyboardUtils and MicroDepositRoutingNumberPresenter. Each setter assigns
 * one field directly, with no null checks and no ordering between calls. The abstract class has no
 * instance members, so the static methods are its whole use.
 */
package com.velvomex.flows.banklink.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.flows.banklink.ui.mvp.presenter.MicroDepositRoutingNumberPresenter;
import com.velvomex.utils.KeyboardUtils;
import dagger.MembersInjector;

public abstract class MicroDepositRoutingNumberFragmentMembersInjector implements MembersInjector<MicroDepositRoutingNumberFragment> {
  public static void injectAdapter(MicroDepositRoutingNumberFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheet(MicroDepositRoutingNumberFragment instance,
      BottomSheetDialogView bottomSheet) {
    // The bottom sheet goes into bottomSheetView, a field name that differs from the parameter
    // name.
    instance.bottomSheetView = bottomSheet;
  }

  public static void injectFormatter(MicroDepositRoutingNumberFragment instance,
      KeyboardUtils formatter) {
    // As with the name screen, the KeyboardUtils parameter is named formatter but is stored in
    // keyboardUtils.
    instance.keyboardUtils = formatter;
  }

  public static void injectPresenter(MicroDepositRoutingNumberFragment instance,
      MicroDepositRoutingNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
