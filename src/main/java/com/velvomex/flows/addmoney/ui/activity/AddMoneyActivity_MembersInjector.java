/*
 * Static setters that Dagger members injection calls to fill AddMoneyActivity's mapper, flow view
 * and presenter fields. Each one assigns its argument directly, so those fields cannot be private.
 */
package com.velvomex.flows.addmoney.ui.activity;

import com.velvomex.flows.addmoney.ui.mvp.flowview.AddMoneyFlowView;
import com.velvomex.flows.addmoney.ui.mvp.presenter.AddMoneyActivityPresenter;
import com.velvomex.router.mapper.PrefillAddMoneyTypeMapper;

import dagger.MembersInjector;

public abstract class AddMoneyActivity_MembersInjector implements MembersInjector<AddMoneyActivity> {
  /**
   * The parameter named router is stored in prefillAddMoneyTypeMapper. There is no null check, so
   * a null argument leaves the field null.
   */
  public static void injectRouter(AddMoneyActivity instance, PrefillAddMoneyTypeMapper router) {
    instance.prefillAddMoneyTypeMapper = router;
  }

  public static void injectFlowView(AddMoneyActivity instance, AddMoneyFlowView flowView) {
    instance.addMoneyFlowView = flowView;
  }

  public static void injectPresenter(AddMoneyActivity instance,
      AddMoneyActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
