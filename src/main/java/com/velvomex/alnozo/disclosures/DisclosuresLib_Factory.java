/*
 * Builds DisclosuresLib objects for Dagger: each get call fetches a Context from contextProvider
 * and constructs a new DisclosuresLib, reading all seven strings again; create wraps the
 * constructor.
 */
package com.velvomex.alnozo.disclosures;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclosuresLib_Factory implements Factory<DisclosuresLib> {
  private final Provider<Context> contextProvider;

  public DisclosuresLib_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisclosuresLib get() {
    return new DisclosuresLib(contextProvider.get());
  }

  public static Factory<DisclosuresLib> create(Provider<Context> contextProvider) {
    return new DisclosuresLib_Factory(contextProvider);
  }
}
