/*
 * Sets the analyticLogger field of an existing WebViewFragment from a Provider stored at
 * construction. injectMembers rejects a null fragment and then calls the provider once per
 * fragment. The static injectAnalyticLogger makes the same assignment from a caller-supplied
 * Provider without the null check.
 */
package com.velvomex.alnozo.common;

import com.velvomex.alnozo.analytics.AnalyticLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public WebViewFragment_MembersInjector(Provider<AnalyticLogger> analyticLoggerProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider fails later, at
    // its first get call.
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new WebViewFragment_MembersInjector(analyticLoggerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAnalyticLogger(WebViewFragment instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
