/*
 * Static helpers that write a DiffAdapter and a CreateRoboSetScheduleSuccessPresenter into fields
 * of a CreateRoboSetScheduleSuccessFragment. Each method is a bare assignment with no null check,
 * and no bottom sheet controller is injected.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetScheduleSuccessPresenter;

import dagger.MembersInjector;

public abstract class CreateRoboSetScheduleSuccessFragmentMembersInjector implements MembersInjector<CreateRoboSetScheduleSuccessFragment> {
  public static void injectAdapter(CreateRoboSetScheduleSuccessFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CreateRoboSetScheduleSuccessFragment instance,
      CreateRoboSetScheduleSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
