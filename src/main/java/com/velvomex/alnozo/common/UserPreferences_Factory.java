/*
 * Builds UserPreferences objects for Dagger: each get call asks contextProvider for a Context and
 * constructs a new UserPreferences from it, and create is a static shortcut for the constructor.
 */
package com.velvomex.alnozo.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return new UserPreferences(contextProvider.get());
  }

  public static Factory<UserPreferences> create(Provider<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }
}
