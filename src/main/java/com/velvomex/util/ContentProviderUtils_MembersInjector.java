/*
 * Dagger members injector for ContentProviderUtils. It holds a Provider of Context and writes a
 * value from it into the instance's context field, through either injectMembers or the static
 * injectContext helper.
 */
package com.velvomex.util;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentProviderUtils_MembersInjector implements MembersInjector<ContentProviderUtils> {
  private final Provider<Context> contextProvider;

  public ContentProviderUtils_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ContentProviderUtils> create(Provider<Context> contextProvider) {  
      return new ContentProviderUtils_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ContentProviderUtils instance) {  
    // Only injectMembers rejects null explicitly; injectContext would fail on the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static void injectContext(ContentProviderUtils instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
