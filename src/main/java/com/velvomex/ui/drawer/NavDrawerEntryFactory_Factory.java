/*
 * Creates a NavDrawerEntryFactory from a Context provider, asking that provider for a context
 * again on every get call.
 */
package com.velvomex.ui.drawer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavDrawerEntryFactory_Factory implements Factory<NavDrawerEntryFactory> {
  private final Provider<Context> contextProvider;

  public NavDrawerEntryFactory_Factory(Provider<Context> contextProvider) {  
    // The assert only runs with assertions enabled; otherwise a null provider fails later, when
    // get is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NavDrawerEntryFactory get() {  
    return new NavDrawerEntryFactory(contextProvider.get());
  }

  public static Factory<NavDrawerEntryFactory> create(Provider<Context> contextProvider) {  
    return new NavDrawerEntryFactory_Factory(contextProvider);
  }
}
