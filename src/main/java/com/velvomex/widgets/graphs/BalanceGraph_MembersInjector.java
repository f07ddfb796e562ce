/*
 * Sets BalanceGraph's conversionUtils field from a Dagger Provider, calling the provider's get()
 * at each injection.
 */
package com.velvomex.widgets.graphs;

import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceGraph_MembersInjector implements MembersInjector<BalanceGraph> {
  private final Provider<ConversionUtils> conversionUtilsProvider;

  public BalanceGraph_MembersInjector(Provider<ConversionUtils> conversionUtilsProvider) {
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  public static MembersInjector<BalanceGraph> create(
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new BalanceGraph_MembersInjector(conversionUtilsProvider);
  }

  @Override
  public void injectMembers(BalanceGraph instance) {
    // A null instance throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  /**
   * This static form has no null check, so a null instance fails on the field write.
   */
  public static void injectConversionUtils(
      BalanceGraph instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
