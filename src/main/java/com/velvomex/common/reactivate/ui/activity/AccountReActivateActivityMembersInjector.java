/*
 * Sets the AccountReActivateActivityPresenter and AccountReActivateFlowView of an
 * AccountReActivateActivity by direct field writes; the flow view is stored in reActivateFlowView.
 * The two setters are independent of each other.
 */
package com.velvomex.common.reactivate.ui.activity;

import com.velvomex.common.reactivate.ui.mvp.flowview.AccountReActivateFlowView;
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivateActivityPresenter;

public abstract class AccountReActivateActivityMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(AccountReActivateActivity instance,
      AccountReActivateActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowView(AccountReActivateActivity instance,
      AccountReActivateFlowView flowView) {
    instance.reActivateFlowView = flowView;
  }
}
