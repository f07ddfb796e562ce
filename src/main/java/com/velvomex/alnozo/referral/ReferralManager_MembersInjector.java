/*
 * Fills ReferralManager's two injected fields, activity and preferences, from providers given at
 * construction. Assertions check both providers, but only when the JVM has assertions enabled.
 * injectMembers throws a NullPointerException for a null instance and then takes one value from
 * each provider. The static helpers set a single field from a provider the caller passes in.
 * ReferralManager_Factory runs this right after it constructs each manager.
 */
package com.velvomex.alnozo.referral;

import android.app.Activity;

import com.velvomex.alnozo.common.ReferralPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralManager_MembersInjector implements MembersInjector<ReferralManager> {
  private final Provider<Activity> activityProvider;
  private final Provider<ReferralPreferences> preferencesProvider;

  public ReferralManager_MembersInjector(Provider<Activity> activityProvider, Provider<ReferralPreferences> preferencesProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReferralManager> create(Provider<Activity> activityProvider, Provider<ReferralPreferences> preferencesProvider) {  
      return new ReferralManager_MembersInjector(activityProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ReferralManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectActivity(ReferralManager instance, Provider<Activity> activityProvider) {  
    instance.activity = activityProvider.get();
  }

  public static void injectPreferences(ReferralManager instance, Provider<ReferralPreferences> preferencesProvider) {  
    instance.preferences = preferencesProvider.get();
  }
}
