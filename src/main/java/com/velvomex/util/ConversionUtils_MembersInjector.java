/*
 * Dagger members injector for ConversionUtils. It fetches a Context from its provider and hands it
 * to setContext, so the display metrics are read as part of injection.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionUtils_MembersInjector implements MembersInjector<ConversionUtils> {
  private final Provider<Context> contextProvider;

  public ConversionUtils_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ConversionUtils> create(Provider<Context> contextProvider) {  
      return new ConversionUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ConversionUtils instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This goes through the method rather than the field because ConversionUtils keeps context
    // private.
    instance.setContext(contextProvider.get());
  }
}
