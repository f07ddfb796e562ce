/*
 * Returns TrackingEventModule's SettingsEventFactory; Dagger's checkNotNullFromProvides throws a
 * NullPointerException on a null result and otherwise returns it unchanged.
 */
package com.velvomex.features.settings.injection.module;

import com.velvomex.features.settings.analytics.SettingsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsEventProvider implements Factory<SettingsEventFactory> {

   public static  SettingsEventFactory provideSettingsEvent(TrackingEventModule instance) {
      return Preconditions.checkNotNullFromProvides(instance.provideSettingsEventFactory());
   }
}
