/*
 * Static setters that fill six fields of a CardDetailsActivity: its presenter, flow view,
 * AppRouter navigator and three id mappers. Each method writes exactly one field by direct
 * assignment, with no null check and no ordering between calls, so a null argument is stored
 * unchanged.
 */
package com.velvomex.features.invest.card.ui.activity;

import com.velvomex.features.invest.card.integration.mapper.router.CardIdMapper;
import com.velvomex.features.invest.card.integration.mapper.router.InternalAccountIdMapper;
import com.velvomex.features.invest.card.integration.mapper.router.InvestmentSecurityIdMapper;
import com.velvomex.features.invest.card.ui.mvp.flowview.CardDetailsFlowView;
import com.velvomex.features.invest.card.ui.mvp.presenter.CardDetailsPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class CardDetailsActivity_MembersInjector implements MembersInjector {
  public static void injectPresenter(CardDetailsActivity activity, CardDetailsPresenter presenter) {
    activity.presenter = presenter;
  }

  /**
   * The InvestmentSecurityIdMapper goes into basicRouter, while router receives the
   * InternalAccountIdMapper below; keep these pairings when changing either side.
   */
  public static void injectBasicRouter(CardDetailsActivity activity, InvestmentSecurityIdMapper basicRouter) {
    activity.basicRouter = basicRouter;
  }

  public static void injectRouter(CardDetailsActivity activity, InternalAccountIdMapper router) {
    activity.router = router;
  }

  /**
   * The CardIdMapper lands in detailsRouter, the third mapper field on the activity.
   */
  public static void injectDetailsRouter(CardDetailsActivity activity, CardIdMapper detailsRouter) {
    activity.detailsRouter = detailsRouter;
  }

  public static void injectFlowView(CardDetailsActivity activity, CardDetailsFlowView flowView) {
    activity.flowView = flowView;
  }

  public static void injectNavigator(CardDetailsActivity activity, AppRouter navigator) {
    activity.navigator = navigator;
  }
}
