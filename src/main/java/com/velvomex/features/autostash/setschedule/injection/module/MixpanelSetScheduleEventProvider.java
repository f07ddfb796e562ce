/*
 * Static helper that gets the Mixpanel SetScheduleEventFactory from SetScheduleEventModule and
 * rejects null.
 */
package com.velvomex.features.autostash.setschedule.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.SetScheduleEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelSetScheduleEventProvider implements Factory<SetScheduleEventFactory> {

  public static SetScheduleEventFactory provideMixpanelEventFactory(SetScheduleEventModule instance) {
    // Each call asks the module again, and the module builds a new factory each time, so instances
    // are not shared.
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelEventFactory());
  }
}
