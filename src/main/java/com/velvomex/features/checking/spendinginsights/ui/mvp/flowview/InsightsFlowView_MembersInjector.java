/*
 * Static setters that fill a SpendingInsightsFlowView with its Activity, SpendingInsightsFlow,
 * TransactionIdRouterMapper and FragmentNavigator. Each is a direct field write with no null
 * check.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.flowview;

import android.app.Activity;

import com.velvomex.features.checking.spendinginsights.ui.mvp.flow.SpendingInsightsFlow;
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper;
import com.velvomex.ui.activity.util.FragmentNavigator;

import dagger.MembersInjector;

public abstract class InsightsFlowView_MembersInjector implements MembersInjector {
  public static void injectActivity(SpendingInsightsFlowView instance, Activity activity) {
    // The flow view keeps the very Activity object passed in, until this field is assigned again.
    instance.activity = activity;
  }

  public static void injectFlow(SpendingInsightsFlowView instance, SpendingInsightsFlow flow) {
    instance.flow = flow;
  }

  public static void injectRouterMapper(SpendingInsightsFlowView instance,
      TransactionIdRouterMapper routerMapper) {
    instance.transactionIdMapper = routerMapper;
  }

  public static void injectActivityUtil(SpendingInsightsFlowView instance,
      FragmentNavigator activityUtil) {
    // The FragmentNavigator is stored in transactionManager, so that field is the one to look for
    // when tracing navigation.
    instance.transactionManager = activityUtil;
  }
}
