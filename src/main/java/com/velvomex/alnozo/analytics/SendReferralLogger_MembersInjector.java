/*
 * Sets the logger field of an existing SendReferralLogger from a MixpanelLogger provider.
 * injectMembers throws NullPointerException for a null target before touching the provider. The
 * static injectLogger assigns directly, without that check.
 */
package com.velvomex.alnozo.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReferralLogger_MembersInjector implements MembersInjector<SendReferralLogger> {
  private final Provider<MixpanelLogger> loggerProvider;

  public SendReferralLogger_MembersInjector(Provider<MixpanelLogger> loggerProvider) {
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SendReferralLogger> create(
      Provider<MixpanelLogger> loggerProvider) {
    return new SendReferralLogger_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(SendReferralLogger instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() afresh on each injection, so whether instances share one logger depends on how
    // the provider is scoped.
    instance.logger = loggerProvider.get();
  }

  public static void injectLogger(
      SendReferralLogger instance, Provider<MixpanelLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
