/*
 * Injects the Context field of BankAccountTextUtils from a provider. injectMembers throws a
 * NullPointerException for a null instance, then assigns the field, while injectContext assigns it
 * directly. The constructor's assert rejects a null provider only when assertions are enabled.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountTextUtils_MembersInjector implements MembersInjector<BankAccountTextUtils> {
  private final Provider<Context> contextProvider;

  public BankAccountTextUtils_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BankAccountTextUtils> create(Provider<Context> contextProvider) {  
      return new BankAccountTextUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(BankAccountTextUtils instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(BankAccountTextUtils instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
