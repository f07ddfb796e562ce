/*
 * Static setter that puts an AutoStashResourceHelper into the presenter during member injection.
 */
package com.velvomex.features.autostash.managestrategy.ui.mvp.presenter;

import com.velvomex.features.autostash.shared.utils.AutoStashResourceHelper;

import dagger.MembersInjector;

public abstract class ManageStrategyPresenterMembersInjector implements MembersInjector<ManageStrategyActionSheetPresenter> {

  public static void injectHelper(ManageStrategyActionSheetPresenter instance,
      AutoStashResourceHelper helper) {
    // The helper lands in the field named userStrategyUtils, not one named helper, so look there
    // when tracing its use.
    instance.userStrategyUtils = helper;
  }
}
