/*
 * Dagger factory that builds a new ADTree on each get call, with a Context taken from the provider
 * each time.
 */
package com.velvomex.datatree;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ADTree_Factory implements Factory<ADTree> {
  private final Provider<Context> contextProvider;

  public ADTree_Factory(Provider<Context> contextProvider) {  
    // This check is an assert, so it only runs when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ADTree get() {  
    return new ADTree(contextProvider.get());
  }

  public static Factory<ADTree> create(Provider<Context> contextProvider) {  
    return new ADTree_Factory(contextProvider);
  }
}
