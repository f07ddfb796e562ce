/*
 * Dagger members injector that sets the conversionUtils field of CardDetailsAlsoOwnsRecycleView
 * from a provider, either through injectMembers or through the static injectConversionUtils;
 * create builds the injector.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailsAlsoOwnsRecycleView_MembersInjector implements MembersInjector<CardDetailsAlsoOwnsRecycleView> {
  private final Provider<ConversionUtils> conversionUtilsProvider;

  public CardDetailsAlsoOwnsRecycleView_MembersInjector(
      Provider<ConversionUtils> conversionUtilsProvider) {
    // Checked only when assertions are enabled.
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  public static MembersInjector<CardDetailsAlsoOwnsRecycleView> create(
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new CardDetailsAlsoOwnsRecycleView_MembersInjector(conversionUtilsProvider);
  }

  @Override
  public void injectMembers(CardDetailsAlsoOwnsRecycleView instance) {
    // A null target throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  public static void injectConversionUtils(CardDetailsAlsoOwnsRecycleView instance,
      Provider<ConversionUtils> conversionUtilsProvider) {
    // Calls get on each use, so each injection asks the provider again.
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
