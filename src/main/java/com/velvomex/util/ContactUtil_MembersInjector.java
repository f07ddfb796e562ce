/*
 * Dagger members injector for ContactUtil. It holds a Provider of AnalyticLogger and assigns a
 * logger from it to the instance's analyticLogger field, through either injectMembers or the
 * static injectAnalyticLogger helper.
 */
package com.velvomex.util;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUtil_MembersInjector implements MembersInjector<ContactUtil> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public ContactUtil_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {  
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<ContactUtil> create(Provider<AnalyticLogger> analyticLoggerProvider) {  
      return new ContactUtil_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(ContactUtil instance) {  
    // Only injectMembers rejects null explicitly; the static helper would fail on the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Each call asks the provider again, so whether instances share one logger depends on how that
   * provider is bound.
   */
  public static void injectAnalyticLogger(ContactUtil instance, Provider<AnalyticLogger> analyticLoggerProvider) {  
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
