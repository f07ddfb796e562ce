/*
 * Fills the two injected fields of PotentialGraph from Dagger providers. injectMembers rejects a
 * null target with a NullPointerException and then fetches a value from each provider. The two
 * static helpers each set one field without that null check. The constructor's provider checks run
 * only when Java assertions are enabled.
 */
package com.velvomex.widgets.graphs;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialGraph_MembersInjector implements MembersInjector<PotentialGraph> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<ConversionUtils> conversionUtilsProvider;

  public PotentialGraph_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  public static MembersInjector<PotentialGraph> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new PotentialGraph_MembersInjector(analyticLoggerProvider, conversionUtilsProvider);
  }

  @Override
  public void injectMembers(PotentialGraph instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  public static void injectAnalyticLogger(
      PotentialGraph instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectConversionUtils(
      PotentialGraph instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
