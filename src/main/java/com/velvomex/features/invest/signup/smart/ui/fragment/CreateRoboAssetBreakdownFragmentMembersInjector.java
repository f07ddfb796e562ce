/*
 * Static helpers that write a DiffAdapter, a BottomSheetDialogController and a
 * CreateRoboAssetBreakdownPresenter into the matching fields of a
 * CreateRoboAssetBreakdownFragment. Each method is a single assignment with no null check or
 * ordering rule, so calling one twice just replaces the earlier value, and the target fields must
 * be visible within this package.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAssetBreakdownPresenter;

import dagger.MembersInjector;

public abstract class CreateRoboAssetBreakdownFragmentMembersInjector implements MembersInjector<CreateRoboAssetBreakdownFragment> {
  public static void injectAdapter(CreateRoboAssetBreakdownFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheet(CreateRoboAssetBreakdownFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  public static void injectPresenter(CreateRoboAssetBreakdownFragment instance,
      CreateRoboAssetBreakdownPresenter presenter) {
    instance.presenter = presenter;
  }
}
