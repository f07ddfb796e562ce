/*
 * Dagger factory that creates a new ReferralPreferences from the provided context on every get
 * call; this class caches nothing itself.
 */
package com.velvomex.alnozo.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralPreferences_Factory implements Factory<ReferralPreferences> {
  private final Provider<Context> contextProvider;

  public ReferralPreferences_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferralPreferences get() {  
    // The constructor opens the referral preferences file straight away, using this context.
    return new ReferralPreferences(contextProvider.get());
  }

  public static Factory<ReferralPreferences> create(Provider<Context> contextProvider) {  
      return new ReferralPreferences_Factory(contextProvider);
  }
}
