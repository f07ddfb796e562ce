/*
 * Static helpers that assign a bottom sheet controller, an adapter and a presenter into the fields
 * of a CreateRoboAccountValuePropFragment. Each method is one plain field write with no null
 * check.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountValuePropPresenter;

import dagger.MembersInjector;

public abstract class CreateRoboAccountValuePropFragmentMembersInjector implements MembersInjector<CreateRoboAccountValuePropFragment> {
  public static void injectBottomSheet(CreateRoboAccountValuePropFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  /**
   * The adapter argument lands in footerAdapter, the only DiffAdapter this fragment receives here.
   */
  public static void injectAdapter(CreateRoboAccountValuePropFragment instance, DiffAdapter adapter) {
    instance.footerAdapter = adapter;
  }

  public static void injectPresenter(CreateRoboAccountValuePropFragment instance,
      CreateRoboAccountValuePropPresenter presenter) {
    instance.presenter = presenter;
  }
}
