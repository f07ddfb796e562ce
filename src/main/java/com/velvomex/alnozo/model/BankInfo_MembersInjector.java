/*
 * Fills the injected logger field of BankInfo from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package com.velvomex.alnozo.model;

import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfo_MembersInjector implements MembersInjector<BankInfo> {
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public BankInfo_MembersInjector(Provider<MixpanelLogger> mixpanelLoggerProvider) {
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<BankInfo> create(
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new BankInfo_MembersInjector(mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(BankInfo instance) {
    // A null target fails at once with an explicit message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether the logger is shared depends on how the
    // provider is scoped.
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectMixpanelLogger(
      BankInfo instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
