/*
 * Fills TaxDocumentFragment's clearingService field from a provider. injectMembers takes an
 * already created fragment and assigns provider.get() to the field. The static
 * injectClearingService does the same for a caller holding its own provider, without the null
 * check.
 */
package com.velvomex.alnozo.taxdocuments;

import com.velvomex.alnozo.api.service.ClearingService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxDocumentFragment_MembersInjector implements MembersInjector<TaxDocumentFragment> {
  private final Provider<ClearingService> clearingServiceProvider;

  public TaxDocumentFragment_MembersInjector(Provider<ClearingService> clearingServiceProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider fails
    // later, on injection.
    assert clearingServiceProvider != null;
    this.clearingServiceProvider = clearingServiceProvider;
  }

  public static MembersInjector<TaxDocumentFragment> create(
      Provider<ClearingService> clearingServiceProvider) {
    return new TaxDocumentFragment_MembersInjector(clearingServiceProvider);
  }

  @Override
  public void injectMembers(TaxDocumentFragment instance) {
    // A null fragment is rejected with an explicit message rather than a bare field-access
    // failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clearingService = clearingServiceProvider.get();
  }

  public static void injectClearingService(
      TaxDocumentFragment instance, Provider<ClearingService> clearingServiceProvider) {
    instance.clearingService = clearingServiceProvider.get();
  }
}
