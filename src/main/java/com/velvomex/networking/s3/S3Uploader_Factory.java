/*
 * Creates S3Uploader instances for Dagger. get builds one with the no-argument constructor, then
 * runs the members injector on it so its context field is set before the instance is returned.
 */
package com.velvomex.networking.s3;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class S3Uploader_Factory implements Factory<S3Uploader> {
  private final MembersInjector<S3Uploader> s3UploaderMembersInjector;

  public S3Uploader_Factory(MembersInjector<S3Uploader> s3UploaderMembersInjector) {  
    assert s3UploaderMembersInjector != null;
    this.s3UploaderMembersInjector = s3UploaderMembersInjector;
  }

  @Override
  public S3Uploader get() {  
    S3Uploader instance = new S3Uploader();
    s3UploaderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<S3Uploader> create(MembersInjector<S3Uploader> s3UploaderMembersInjector) {  
    return new S3Uploader_Factory(s3UploaderMembersInjector);
  }
}
