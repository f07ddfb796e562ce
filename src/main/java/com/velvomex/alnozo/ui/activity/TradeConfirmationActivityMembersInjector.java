/*
 * Fills a TradeConfirmationActivity's three fields, one static method each, in any order.
 */
package com.velvomex.alnozo.ui.activity;

import com.velvomex.router.mapper.InternalModelMapper;
import com.velvomex.ui.activity.util.FragmentNavigator;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

public abstract class TradeConfirmationActivityMembersInjector implements MembersInjector<TradeConfirmationActivity> {
  /**
   * The FragmentNavigator is stored in the field fragmentManager.
   */
  public static void injectActivityUtil(TradeConfirmationActivity instance,
      FragmentNavigator activityUtil) {
    instance.fragmentManager = activityUtil;
  }

  public static void injectInlineFunctions(TradeConfirmationActivity instance,
      Defaults inlineFunctions) {
    instance.inlineFunctions = inlineFunctions;
  }

  /**
   * The InternalModelMapper is stored in stashAccountIdMapper.
   */
  public static void injectMapperRouter(TradeConfirmationActivity instance,
      InternalModelMapper mapperRouter) {
    instance.stashAccountIdMapper = mapperRouter;
  }
}
