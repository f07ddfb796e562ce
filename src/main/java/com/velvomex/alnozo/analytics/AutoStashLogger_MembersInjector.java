/*
 * Fills the logger field of an existing AutoStashLogger from a MixpanelLogger provider.
 * injectMembers rejects a null target before reading the provider, while the static injectLogger
 * assigns directly without that check.
 */
package com.velvomex.alnozo.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStashLogger_MembersInjector implements MembersInjector<AutoStashLogger> {
  private final Provider<MixpanelLogger> loggerProvider;

  public AutoStashLogger_MembersInjector(Provider<MixpanelLogger> loggerProvider) {
    // This check runs only when assertions are enabled, so a null provider is otherwise stored
    // without complaint.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AutoStashLogger> create(Provider<MixpanelLogger> loggerProvider) {
    return new AutoStashLogger_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(AutoStashLogger instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
  }

  public static void injectLogger(
      AutoStashLogger instance, Provider<MixpanelLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
