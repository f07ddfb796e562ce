/*
 * Fills TradeConfirmationFragment's clearingService field from a provider. injectMembers takes an
 * already created fragment and stores provider.get() in the field. The static
 * injectClearingService does the same for a caller that holds its own provider, but without the
 * null check on the fragment.
 */
package com.velvomex.alnozo.tradeconfirm;

import com.velvomex.alnozo.api.service.ClearingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeConfirmationFragment_MembersInjector
    implements MembersInjector<TradeConfirmationFragment> {
  private final Provider<ClearingService> clearingServiceProvider;

  public TradeConfirmationFragment_MembersInjector(
      Provider<ClearingService> clearingServiceProvider) {
    // The null check on the provider only runs with assertions enabled; otherwise a null provider
    // fails on the first injection.
    assert clearingServiceProvider != null;
    this.clearingServiceProvider = clearingServiceProvider;
  }

  public static MembersInjector<TradeConfirmationFragment> create(
      Provider<ClearingService> clearingServiceProvider) {
    return new TradeConfirmationFragment_MembersInjector(clearingServiceProvider);
  }

  @Override
  public void injectMembers(TradeConfirmationFragment instance) {
    // A null fragment is rejected with an explicit message before any field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clearingService = clearingServiceProvider.get();
  }

  public static void injectClearingService(
      TradeConfirmationFragment instance, Provider<ClearingService> clearingServiceProvider) {
    instance.clearingService = clearingServiceProvider.get();
  }
}
