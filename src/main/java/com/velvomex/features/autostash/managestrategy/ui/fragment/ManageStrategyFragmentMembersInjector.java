/*
 * Static setter used to fill the fragment's presenter field during member injection, one field per
 * method.
 */
package com.velvomex.features.autostash.managestrategy.ui.fragment;

import com.velvomex.features.autostash.managestrategy.ui.mvp.presenter.ManageStrategyActionSheetPresenter;

import dagger.MembersInjector;

public abstract class ManageStrategyFragmentMembersInjector implements MembersInjector<ManageStrategyActionSheetFragment> {

  public static void injectPresenter(ManageStrategyActionSheetFragment instance,
      ManageStrategyActionSheetPresenter presenter) {
    // Writes directly to the package-visible field; a null presenter is stored as-is.
    instance.presenter = presenter;
  }
}
