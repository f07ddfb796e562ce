/*
 * Static helpers that write a DiffAdapter and a CreateRoboSetScheduleConfirmPresenter into fields
 * of a CreateRoboSetScheduleConfirmFragment. No bottom sheet controller is injected here, and each
 * method is a bare assignment with no null check.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboSetScheduleConfirmPresenter;

import dagger.MembersInjector;

public abstract class CreateRoboSetScheduleConfirmFragmentMembersInjector implements MembersInjector<CreateRoboSetScheduleConfirmFragment> {
  public static void injectAdapter(CreateRoboSetScheduleConfirmFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CreateRoboSetScheduleConfirmFragment instance,
      CreateRoboSetScheduleConfirmPresenter presenter) {
    instance.presenter = presenter;
  }
}
