/*
 * Returns TrackingEventModule's TierManagementEventFactory; Dagger's checkNotNullFromProvides
 * throws a NullPointerException if the module yields null and otherwise returns that same
 * instance.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.mobile.shared.analytics.braze.tiermanagement.TierManagementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TierManagementEventFactoryProvider implements Factory<TierManagementEventFactory> {

   public static  TierManagementEventFactory provideTierManagementEventFactory(TrackingEventModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideTierManagementEventFactory());
   }
}
