/*
 * Static setters that write Dagger-provided dependencies straight into fields of a
 * CreateRoboAccountBreakdownFragment: a list adapter, a footer adapter, a bottom sheet controller
 * and a presenter. Each method is one bare assignment with no null check or ordering rule, so the
 * target fields must be visible within this package.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountBreakdownPresenter;

import dagger.MembersInjector;

public abstract class CreateRoboAccountBreakdownFragmentMembersInjector implements MembersInjector<CreateRoboAccountBreakdownFragment> {
  public static void injectAdapter(CreateRoboAccountBreakdownFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Writes to footerAdapter; the fragment's adapter field is set only by injectAdapter.
   */
  public static void injectSecondAdapter(CreateRoboAccountBreakdownFragment instance,
      DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  public static void injectBottomSheet(CreateRoboAccountBreakdownFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  public static void injectPresenter(CreateRoboAccountBreakdownFragment instance,
      CreateRoboAccountBreakdownPresenter presenter) {
    instance.presenter = presenter;
  }
}
