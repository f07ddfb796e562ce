/*
 * Static setters that write the choose reason fragment's dependencies straight into its fields;
 * each call overwrites its field without a null check.
 */
package com.velvomex.features.checking.cardreplacement.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementPresenterView;

import dagger.MembersInjector;

public abstract class ChooseReasonFragmentMembersInjector implements MembersInjector<ChooseReasonFragment>
 {
  /**
   * The list adapter and the footer adapter share the DiffAdapter type, so the setter called
   * decides which field receives a given instance.
   */
  public static void injectAdapter(ChooseReasonFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheetMenu(ChooseReasonFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  public static void injectFooterAdapter(ChooseReasonFragment instance, DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  /**
   * Takes the presenter as its CardReplacementPresenterView contract type, not as a concrete
   * class.
   */
  public static void injectPresenter(ChooseReasonFragment instance,
      CardReplacementPresenterView presenter) {
    instance.presenter = presenter;
  }
}
