/*
 * Static setters that write the confirm address fragment's dependencies straight into its fields;
 * each call overwrites its field without a null check.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ConfirmAddressPresenter;

import dagger.MembersInjector;

public abstract class ConfirmAddressFragmentMembersInjector implements MembersInjector<ConfirmAddressFragment>
 {
  /**
   * The list adapter and the footer adapter share the DiffAdapter type, so callers must pick the
   * right setter for each instance.
   */
  public static void injectAdapter(ConfirmAddressFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFooterAdapter(ConfirmAddressFragment instance,
      DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  /**
   * Takes the concrete ConfirmAddressPresenter, unlike the choose reason injector, which takes a
   * contract type.
   */
  public static void injectPresenter(ConfirmAddressFragment instance,
      ConfirmAddressPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBottomSheetMenu(ConfirmAddressFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }
}
