/*
 * Fills the analyticLogger field of a ClientAcceptAgreementFragment from a provider. This happens
 * either for a whole instance through injectMembers or through the static injectAnalyticLogger.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientAcceptAgreementFragment_MembersInjector
    implements MembersInjector<ClientAcceptAgreementFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public ClientAcceptAgreementFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<ClientAcceptAgreementFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new ClientAcceptAgreementFragment_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(ClientAcceptAgreementFragment instance) {
    // Only injectMembers checks for a null instance explicitly; the static helper below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      ClientAcceptAgreementFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
