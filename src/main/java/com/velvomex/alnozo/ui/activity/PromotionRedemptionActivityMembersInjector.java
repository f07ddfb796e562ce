/*
 * Gives a PromotionRedemptionActivity its presenter and its fragment navigator through two
 * independent static setters. The FragmentNavigator ends up in the field transactionManager.
 */
package com.velvomex.alnozo.ui.activity;

import com.velvomex.alnozo.ui.mvp.presenter.PromotionRedemptionPresenter2;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class PromotionRedemptionActivityMembersInjector implements MembersInjector<PromotionRedemptionActivity> {
  public static void injectRedemptionPresenter(PromotionRedemptionActivity instance,
      PromotionRedemptionPresenter2 redemptionPresenter) {
    instance.presenter = redemptionPresenter;
  }

  public static void injectActivityUtil(PromotionRedemptionActivity instance,
      FragmentNavigator activityUtil) {
    instance.transactionManager = activityUtil;
  }
}
