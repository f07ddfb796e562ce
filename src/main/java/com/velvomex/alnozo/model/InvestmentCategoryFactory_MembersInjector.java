/*
 * Fills InvestmentCategoryFactory's package-private context field from a Provider<Context>, asking
 * the provider on every injection. injectMembers rejects a null instance with a
 * NullPointerException, while injectContext sets the field with no null check.
 */
package com.velvomex.alnozo.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestmentCategoryFactory_MembersInjector
    implements MembersInjector<InvestmentCategoryFactory> {
  private final Provider<Context> contextProvider;

  public InvestmentCategoryFactory_MembersInjector(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InvestmentCategoryFactory> create(
      Provider<Context> contextProvider) {
    return new InvestmentCategoryFactory_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(InvestmentCategoryFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(
      InvestmentCategoryFactory instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
