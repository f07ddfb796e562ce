/*
 * Returns TrackingEventModule's SubscriptionEventFactory; Dagger's checkNotNullFromProvides throws
 * a NullPointerException if the module yields null and otherwise returns the same instance.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionEventFactoryProvider implements Factory<SubscriptionEventFactory> {

   public static  SubscriptionEventFactory provideSubscriptionEventFactory(TrackingEventModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionEventFactory());
   }
}
