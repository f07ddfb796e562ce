/*
 * Static factory that builds ManageStrategyActionSheetPresenter with its no-argument constructor.
 */
package com.velvomex.features.autostash.managestrategy.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class ManageStrategyPresenterFactory implements Factory<ManageStrategyActionSheetPresenter> {

  public static ManageStrategyActionSheetPresenter newInstance() {
    // Fields are not set here; ManageStrategyPresenterMembersInjector.injectHelper fills the
    // helper afterwards.
    return new ManageStrategyActionSheetPresenter();
  }
}
