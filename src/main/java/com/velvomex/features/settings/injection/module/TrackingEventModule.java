/*
 * Supplies a TierManagementEventFactory, a SettingsEventFactory and a SubscriptionEventFactory,
 * each built new on every call with no arguments. The provider classes in this package null-check
 * them and hand them out.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.features.settings.analytics.SettingsEventFactory;
import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory;
import com.velvomex.mobile.shared.analytics.braze.tiermanagement.TierManagementEventFactory;

public final class TrackingEventModule {

  public final TierManagementEventFactory provideTierManagementEventFactory() {
      return new TierManagementEventFactory();
   }

  public final SettingsEventFactory provideSettingsEventFactory() {
      return new SettingsEventFactory();
   }

  public final SubscriptionEventFactory provideSubscriptionEventFactory() {
      return new SubscriptionEventFactory();
   }
}
