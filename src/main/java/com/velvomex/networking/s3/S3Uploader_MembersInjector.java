/*
 * Sets the context field of an S3Uploader from a stored Provider<Context>. S3Uploader_Factory
 * calls injectMembers right after construction, and injectMembers rejects a null target.
 * injectContext does the same assignment with a provider the caller passes in.
 */
package com.velvomex.networking.s3;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class S3Uploader_MembersInjector implements MembersInjector<S3Uploader> {
  private final Provider<Context> contextProvider;

  public S3Uploader_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<S3Uploader> create(Provider<Context> contextProvider) {  
    return new S3Uploader_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(S3Uploader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  /**
   * Has no null check, so a null instance fails with a NullPointerException only after the
   * provider's get has run.
   */
  public static void injectContext(S3Uploader instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
