/*
 * Base AppWidgetProvider that injects a StockBackGoalWidgetProvider's members on the first
 * broadcast it receives. The component comes from the receiving Context through
 * BroadcastReceiverComponentManager.
 */
package com.velvomex.widgets.bank.stockBack;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltStockBackWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((StockBackGoalWidgetProviderInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((StockBackGoalWidgetProvider) UnsafeCasts.unsafeCast(this));
          // The flag is marked only after inject completes, so if injection throws it is retried
          // on the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs ahead of every broadcast. Once injected, the check is a single volatile read.
    inject(context);
    super.onReceive(context, intent);
  }
}
