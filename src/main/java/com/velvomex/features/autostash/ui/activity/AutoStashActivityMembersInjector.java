/*
 * Three static setters write the presenter, flow view and snackbar view straight into
 * AutoStashActivity's fields. None of them checks its argument, so a null is stored as is and the
 * last call wins. The fields must be visible within this package.
 */
package com.velvomex.features.autostash.ui.activity;

import com.velvomex.features.autostash.ui.mvp.presenter.AutoStashPresenter;
import com.velvomex.features.autostash.ui.mvp.view.AutoStashFlowView;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class AutoStashActivityMembersInjector implements MembersInjector {
  public static void injectPresenter(AutoStashActivity instance, AutoStashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowView(AutoStashActivity instance, AutoStashFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectSnackbarView(AutoStashActivity instance, SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }
}
