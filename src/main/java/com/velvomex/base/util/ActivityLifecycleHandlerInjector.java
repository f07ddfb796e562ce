/*
 * Dagger members-injection helpers that set the AppConfig and MixpanelLogger fields of an
 * ActivityLifecycleHandler. updateOverlay and onActivityDestroyed read these fields, so both
 * helpers must run before those callbacks fire.
 */
package com.velvomex.base.util;

import com.velvomex.configuration.AppConfig;
import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

public abstract class ActivityLifecycleHandlerInjector implements MembersInjector<ActivityLifecycleHandler> {

  public static void injectConfiguration(ActivityLifecycleHandler instance, AppConfig config) {
    instance.configuration = config;
  }

  public static void injectMixpanel(ActivityLifecycleHandler instance,
      MixpanelLogger mixpanelLogger) {
    instance.mixpanel = mixpanelLogger;
  }
}
