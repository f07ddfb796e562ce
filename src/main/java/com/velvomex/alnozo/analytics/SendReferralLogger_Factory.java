/*
 * Supplies SendReferralLogger instances. Each get() builds a new one with the no-argument
 * constructor and passes it through the members injector, which sets its logger field before it is
 * returned.
 */
package com.velvomex.alnozo.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SendReferralLogger_Factory implements Factory<SendReferralLogger> {
  private final MembersInjector<SendReferralLogger> sendReferralLoggerMembersInjector;

  public SendReferralLogger_Factory(
      MembersInjector<SendReferralLogger> sendReferralLoggerMembersInjector) {
    // Checked only when assertions are enabled.
    assert sendReferralLoggerMembersInjector != null;
    this.sendReferralLoggerMembersInjector = sendReferralLoggerMembersInjector;
  }

  @Override
  public SendReferralLogger get() {
    return MembersInjectors.injectMembers(
        sendReferralLoggerMembersInjector, new SendReferralLogger());
  }

  public static Factory<SendReferralLogger> create(
      MembersInjector<SendReferralLogger> sendReferralLoggerMembersInjector) {
    return new SendReferralLogger_Factory(sendReferralLoggerMembersInjector);
  }
}
