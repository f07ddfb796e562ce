/*
 * Static helpers that assign a DiffAdapter and the concrete CreateRoboAccountLoaderPresenterImpl
 * into the fields of a CreateRoboAccountLoaderFragment. Each is a bare field write with no null
 * check, so those fields need package or wider access.
 */
package com.velvomex.features.invest.signup.smart.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.signup.smart.ui.mvp.presenter.CreateRoboAccountLoaderPresenterImpl;

import dagger.MembersInjector;

public abstract class CreateRoboAccountLoaderFragmentMembersInjector implements MembersInjector<CreateRoboAccountLoaderFragment> {
  public static void injectAdapter(CreateRoboAccountLoaderFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CreateRoboAccountLoaderFragment instance,
      CreateRoboAccountLoaderPresenterImpl presenter) {
    instance.presenter = presenter;
  }
}
