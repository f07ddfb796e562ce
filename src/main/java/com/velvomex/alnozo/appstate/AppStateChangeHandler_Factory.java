/*
 * Supplies AppStateChangeHandler instances by pulling each constructor dependency from its
 * provider. Nothing here caches the result, so every get builds a fresh handler. create is a
 * static shortcut for the constructor.
 */
package com.velvomex.alnozo.appstate;

import com.velvomex.util.AppLifecycleListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateChangeHandler_Factory implements Factory<AppStateChangeHandler> {
  private final Provider<UserAppState> appStateProvider;

  private final Provider<UserPoller> userPollerProvider;

  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;

  public AppStateChangeHandler_Factory(
      Provider<UserAppState> appStateProvider,
      Provider<UserPoller> userPollerProvider,
      Provider<AppLifecycleListener> appLifecycleListenerProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them, a null
    // provider fails later, inside get.
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert userPollerProvider != null;
    this.userPollerProvider = userPollerProvider;
    assert appLifecycleListenerProvider != null;
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
  }

  @Override
  public AppStateChangeHandler get() {
    // The new handler subscribes to the state and resume streams in its own constructor, so two
    // get calls set up two independent pairs of subscriptions.
    return new AppStateChangeHandler(
        appStateProvider.get(), userPollerProvider.get(), appLifecycleListenerProvider.get());
  }

  public static Factory<AppStateChangeHandler> create(
      Provider<UserAppState> appStateProvider,
      Provider<UserPoller> userPollerProvider,
      Provider<AppLifecycleListener> appLifecycleListenerProvider) {
    return new AppStateChangeHandler_Factory(
        appStateProvider, userPollerProvider, appLifecycleListenerProvider);
  }
}
