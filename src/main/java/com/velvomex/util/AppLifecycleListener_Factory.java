/*
 * Supplies AppLifecycleListener instances: get creates a new listener with the no-argument
 * constructor, then fills its injected fields through the given MembersInjector. The @Singleton
 * scope is not applied here, so each call to get returns a new instance.
 */
package com.velvomex.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppLifecycleListener_Factory implements Factory<AppLifecycleListener> {
  private final MembersInjector<AppLifecycleListener> appLifecycleListenerMembersInjector;

  public AppLifecycleListener_Factory(
      MembersInjector<AppLifecycleListener> appLifecycleListenerMembersInjector) {
    assert appLifecycleListenerMembersInjector != null;
    this.appLifecycleListenerMembersInjector = appLifecycleListenerMembersInjector;
  }

  @Override
  public AppLifecycleListener get() {
    return MembersInjectors.injectMembers(
        appLifecycleListenerMembersInjector, new AppLifecycleListener());
  }

  public static Factory<AppLifecycleListener> create(
      MembersInjector<AppLifecycleListener> appLifecycleListenerMembersInjector) {
    return new AppLifecycleListener_Factory(appLifecycleListenerMembersInjector);
  }
}
