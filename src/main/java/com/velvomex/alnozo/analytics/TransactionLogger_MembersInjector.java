/*
 * Dagger members injector that fills TransactionLogger's logger field from a MixpanelLogger
 * provider. The constructor keeps the provider, and injectMembers or the static injectLogger
 * helper asks it for a value each time they run.
 */
package com.velvomex.alnozo.analytics;
import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLogger_MembersInjector implements MembersInjector<TransactionLogger> {
  private final Provider<MixpanelLogger> loggerProvider;

  public TransactionLogger_MembersInjector(Provider<MixpanelLogger> loggerProvider) {  
    // This check only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TransactionLogger> create(Provider<MixpanelLogger> loggerProvider) {  
      return new TransactionLogger_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(TransactionLogger instance) {  
    // The null check comes before the provider is asked for a value. The static injectLogger below
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
  }

  public static void injectLogger(TransactionLogger instance, Provider<MixpanelLogger> loggerProvider) {
    instance.logger = loggerProvider.get();
  }
}
