/*
 * Hands out the module's PaymentLinkEvents; Dagger's checkNotNullFromProvides throws a
 * NullPointerException if the module returns null and otherwise passes the value through
 * unchanged.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.features.settings.analytics.PaymentLinkEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsProvider implements Factory<PaymentLinkEvents> {

   public static  PaymentLinkEvents provideAnalytics(SettingsAnalyticsModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
   }
}
