/*
 * Static setters that write a presenter, an InvestmentSecurityIdMapper and a
 * ShortCardDetailsFlowView into fields of a CardBasicDetailsActivity. Each method is a single
 * direct assignment with no null check and no dependence on the others, so they may run in any
 * order and a null argument is stored as given.
 */
package com.velvomex.features.invest.card.ui.activity;

import com.velvomex.features.invest.card.integration.mapper.router.InvestmentSecurityIdMapper;
import com.velvomex.features.invest.card.ui.mvp.flowview.ShortCardDetailsFlowView;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardBasicDetailsPresenter;

import dagger.MembersInjector;

public abstract class CardBasicDetailsActivity_MembersInjector implements MembersInjector {
  public static void injectPresenter(CardBasicDetailsActivity activity, CardBasicDetailsPresenter presenter) {
    activity.presenter = presenter;
  }

  /**
   * The security-id mapper is stored in the field named router.
   */
  public static void injectRouter(CardBasicDetailsActivity activity, InvestmentSecurityIdMapper router) {
    activity.router = router;
  }

  public static void injectFlowView(CardBasicDetailsActivity activity, ShortCardDetailsFlowView flowView) {
    activity.flowView = flowView;
  }
}
