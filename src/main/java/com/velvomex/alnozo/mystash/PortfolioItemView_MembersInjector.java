/*
 * Fills a PortfolioItemView's ConversionUtils field from a Dagger Provider, either through an
 * injector instance holding the provider or through the static single-field setter.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioItemView_MembersInjector implements MembersInjector<PortfolioItemView> {
  private final Provider<ConversionUtils> conversionUtilsProvider;

  public PortfolioItemView_MembersInjector(Provider<ConversionUtils> conversionUtilsProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first injection.
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  @Override
  public void injectMembers(PortfolioItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get is made per view, so sharing depends on the provider's scope.
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  public static MembersInjector<PortfolioItemView> create(
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new PortfolioItemView_MembersInjector(conversionUtilsProvider);
  }

  public static void injectConversionUtils(
      PortfolioItemView instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
