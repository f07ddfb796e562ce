/*
 * Static field-injection helpers that set the activity's flowView and presenter fields directly.
 * Each call overwrites whatever the field held, so both fields must remain accessible from this
 * package.
 */
package com.velvomex.features.checking.directdeposit.ui.activity;

import com.velvomex.features.checking.directdeposit.ui.mvp.flowview.DirectDepositFlowView;
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.DirectDepositActivityPresenter;

import dagger.MembersInjector;

public abstract class DirectDepositMembersInjector implements MembersInjector {
  public static void injectFlowView(DirectDepositActivity instance, DirectDepositFlowView flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(DirectDepositActivity instance,
      DirectDepositActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
