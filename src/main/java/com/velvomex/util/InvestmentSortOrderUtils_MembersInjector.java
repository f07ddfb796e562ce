/*
 * Assigns the context field of an InvestmentSortOrderUtils instance from a Context provider,
 * either through injectMembers or through the static injectContext helper. The provider's get()
 * runs on every injection, so the provider decides whether instances share one context.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class InvestmentSortOrderUtils_MembersInjector implements MembersInjector<InvestmentSortOrderUtils> {
  private final Provider<Context> contextProvider;

  public InvestmentSortOrderUtils_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InvestmentSortOrderUtils> create(Provider<Context> contextProvider) {  
      return new InvestmentSortOrderUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(InvestmentSortOrderUtils instance) {  
    // A null instance is rejected here with a NullPointerException; injectContext has no such
    // check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(InvestmentSortOrderUtils instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
