/*
 * Sets a StockBackGoalWidgetProvider's mixpanelLogger field to the given logger, with no null
 * check.
 */
package com.velvomex.widgets.bank.stockBack;

import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

public abstract class StockBackGoalWidgetProvider_MembersInjector implements MembersInjector<StockBackGoalWidgetProvider> {
  public static void injectMixpanel(StockBackGoalWidgetProvider instance,
      MixpanelLogger mixpanel) {
    instance.mixpanelLogger = mixpanel;
  }
}
