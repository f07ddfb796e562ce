/*
 * Sets the analyticLogger and mixpanelLogger fields of a CitizenshipFragment from two Providers,
 * under Dagger's MembersInjector contract. injectMembers rejects a null instance and fills both
 * fields, taking a fresh value from each provider on every call. Each of the two static methods
 * fills one field and skips the null check. CitizenshipFragment uses both fields in onCreate right
 * after it asks for injection, so both must be set by then.
 */
package com.velvomex.alnozo.signup.citizenship;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitizenshipFragment_MembersInjector
    implements MembersInjector<CitizenshipFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public CitizenshipFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These checks act only when assertions are enabled at runtime; with assertions off, a null
    // provider is stored here and fails only at injection.
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<CitizenshipFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new CitizenshipFragment_MembersInjector(analyticLoggerProvider, mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(CitizenshipFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      CitizenshipFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(
      CitizenshipFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
