/*
 * Static helpers that write a DiffAdapter, a BottomSheetDialogController and a
 * CreateRoboSetSchedulePresenter into the matching fields of a CreateRoboSetScheduleFragment. Each
 * is one assignment with no null check or required order, and a repeated call simply overwrites
 * the field.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetSchedulePresenter;

import dagger.MembersInjector;

public abstract class CreateRoboSetScheduleFragmentMembersInjector implements MembersInjector<CreateRoboSetScheduleFragment> {
  public static void injectAdapter(CreateRoboSetScheduleFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheet(CreateRoboSetScheduleFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  public static void injectPresenter(CreateRoboSetScheduleFragment instance,
      CreateRoboSetSchedulePresenter presenter) {
    instance.presenter = presenter;
  }
}
