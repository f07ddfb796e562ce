/*
 * Static helper that gets the Braze SetScheduleEventFactory from SetScheduleEventModule and
 * rejects null.
 */
package com.velvomex.features.autostash.setschedule.injection.module;

import com.velvomex.mobile.shared.analytics.braze.setschedule.SetScheduleEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrazeSetScheduleEventProvider implements Factory<SetScheduleEventFactory> {

  public static SetScheduleEventFactory provideBrazeEventFactory(SetScheduleEventModule instance) {
    // Throws NullPointerException if provideBrazeEventFactory returns null; as shown, that method
    // always builds a new instance.
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeEventFactory());
  }
}
