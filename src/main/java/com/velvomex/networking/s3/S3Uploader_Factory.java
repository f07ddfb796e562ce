package com.velvomex.networking.s3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new S3Uploader and sets its injected fields before returning it.
 */
public final class S3Uploader_Factory implements Factory<S3Uploader> {
  private final MembersInjector<S3Uploader> s3UploaderMembersInjector;

  public S3Uploader_Factory(MembersInjector<S3Uploader> s3UploaderMembersInjector) {  
    // Plain assert only checks when assertions are enabled. Otherwise a null injector is stored
    // and fails later in get().
    assert s3UploaderMembersInjector != null;
    this.s3UploaderMembersInjector = s3UploaderMembersInjector;
  }

  @Override
  public S3Uploader get() {  
    return MembersInjectors.injectMembers(
        s3UploaderMembersInjector, new S3Uploader());
  }

  public static Factory<S3Uploader> create(MembersInjector<S3Uploader> s3UploaderMembersInjector) {  
    return new S3Uploader_Factory(s3UploaderMembersInjector);
  }
}
