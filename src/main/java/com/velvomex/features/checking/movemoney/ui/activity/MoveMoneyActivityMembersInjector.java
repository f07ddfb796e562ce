/*
 * Static helpers that assign a flow coordinator and an activity presenter directly to a
 * MoveMoneyActivity's fields, with the coordinator going into the field named flowView.
 */
package com.velvomex.features.checking.movemoney.ui.activity;

import com.velvomex.features.checking.movemoney.ui.mvp.flowview.MoveMoneyFlowCoordinator;
import com.velvomex.features.checking.movemoney.ui.mvp.presenter.MoveMoneyActivityPresenter;

import dagger.MembersInjector;

public abstract class MoveMoneyActivityMembersInjector implements MembersInjector<MoveMoneyActivity> {
  public static void injectFlowView(MoveMoneyActivity instance, MoveMoneyFlowCoordinator flowView) {
    instance.flowView = flowView;
  }

  public static void injectPresenter(
      MoveMoneyActivity instance, MoveMoneyActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
