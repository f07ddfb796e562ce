/*
 * Sets the context field of a FileUtils from a Context provider, asking the provider again on
 * every injection.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class FileUtils_MembersInjector implements MembersInjector<FileUtils> {

  private final Provider<Context> contextProvider;

  public FileUtils_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FileUtils> create(Provider<Context> contextProvider) {  
    return new FileUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FileUtils instance) {  
    // The explicit check gives a clear message instead of a bare failure at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Static variant that sets only this field, without the null guard.
   */
  public static void injectContext(FileUtils instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
