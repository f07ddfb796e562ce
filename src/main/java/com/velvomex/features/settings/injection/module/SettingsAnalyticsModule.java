/*
 * Module method that builds a new PaymentLinkEvents on each call and needs no arguments.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.features.settings.analytics.PaymentLinkEvents;

public final class SettingsAnalyticsModule {

  public final PaymentLinkEvents provideAnalytics() {
      return new PaymentLinkEvents();
   }
}
