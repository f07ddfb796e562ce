/*
 * Fills the context field of a RiskLevelUtils from a context provider, asking the provider for a
 * value on each injection.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskLevelUtils_MembersInjector implements MembersInjector<RiskLevelUtils> {
  private final Provider<Context> contextProvider;

  public RiskLevelUtils_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RiskLevelUtils> create(Provider<Context> contextProvider) {
    return new RiskLevelUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(RiskLevelUtils instance) {
    // The instance method rejects null with a NullPointerException before it touches the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * The static variant skips that check and assigns the field directly.
   */
  public static void injectContext(RiskLevelUtils instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
