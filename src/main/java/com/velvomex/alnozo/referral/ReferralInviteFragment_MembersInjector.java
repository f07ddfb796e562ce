/*
 * Fills the two injected fields of ReferralInviteFragment, analyticLogger and permissionUtils,
 * from providers given at construction. Both providers are checked with assertions, which run only
 * when the JVM has assertions enabled. injectMembers rejects a null fragment with a
 * NullPointerException and then takes one fresh value from each provider. The static helpers set
 * one field at a time from a provider passed in by the caller. The fragment calls into this
 * through its component in onCreate, before it reads either field.
 */
package com.velvomex.alnozo.referral;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralInviteFragment_MembersInjector implements MembersInjector<ReferralInviteFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public ReferralInviteFragment_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider, Provider<PermissionUtils> permissionUtilsProvider) {  
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  public static MembersInjector<ReferralInviteFragment> create(Provider<AnalyticLogger> analyticLoggerProvider, Provider<PermissionUtils> permissionUtilsProvider) {  
      return new ReferralInviteFragment_MembersInjector(analyticLoggerProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(ReferralInviteFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
  }

  public static void injectAnalyticLogger(ReferralInviteFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {  
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectPermissionUtils(ReferralInviteFragment instance, Provider<PermissionUtils> permissionUtilsProvider) {  
    instance.permissionUtils = permissionUtilsProvider.get();
  }
}
