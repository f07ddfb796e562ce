/*
 * Sets the four @Inject fields of a DocumentsUploader from their providers. The factory calls
 * injectMembers right after constructing an instance, and the static inject methods set one field
 * at a time. Each assignment calls the provider's get(), so whether instances are shared depends
 * on the provider's scope, not on this class.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.networking.s3.S3Uploader;
import com.velvomex.alnozo.api.model.ResponseFactory;
import com.velvomex.util.CameraHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsUploader_MembersInjector implements MembersInjector<DocumentsUploader> {
  private final Provider<VerificationService> verificationServiceProvider;

  private final Provider<S3Uploader> s3UploaderProvider;

  private final Provider<ResponseFactory> responseFactoryProvider;

  private final Provider<CameraHelper> cameraHelperProvider;

  public DocumentsUploader_MembersInjector(
      Provider<VerificationService> verificationServiceProvider,
      Provider<S3Uploader> s3UploaderProvider,
      Provider<ResponseFactory> responseFactoryProvider,
      Provider<CameraHelper> cameraHelperProvider) {
    // These null checks are active only when assertions are enabled; with assertions off, a null
    // provider is stored and fails at injection time.
    assert verificationServiceProvider != null;
    this.verificationServiceProvider = verificationServiceProvider;
    assert s3UploaderProvider != null;
    this.s3UploaderProvider = s3UploaderProvider;
    assert responseFactoryProvider != null;
    this.responseFactoryProvider = responseFactoryProvider;
    assert cameraHelperProvider != null;
    this.cameraHelperProvider = cameraHelperProvider;
  }

  public static MembersInjector<DocumentsUploader> create(
      Provider<VerificationService> verificationServiceProvider,
      Provider<S3Uploader> s3UploaderProvider,
      Provider<ResponseFactory> responseFactoryProvider,
      Provider<CameraHelper> cameraHelperProvider) {
    return new DocumentsUploader_MembersInjector(
        verificationServiceProvider, s3UploaderProvider, responseFactoryProvider, cameraHelperProvider);
  }

  @Override
  public void injectMembers(DocumentsUploader instance) {
    // Rejects a null target up front with a clear message, instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is assigned on each call, so injecting the same instance twice replaces all four
    // dependencies with fresh provider results.
    instance.verificationService = verificationServiceProvider.get();
    instance.s3Uploader = s3UploaderProvider.get();
    instance.responseFactory = responseFactoryProvider.get();
    instance.cameraHelper = cameraHelperProvider.get();
  }

  /**
   * Each static helper sets a single field from its provider, without the null check that
   * injectMembers performs.
   */
  public static void injectVerificationService(
      DocumentsUploader instance, Provider<VerificationService> verificationServiceProvider) {
    instance.verificationService = verificationServiceProvider.get();
  }

  public static void injectS3Uploader(
      DocumentsUploader instance, Provider<S3Uploader> s3UploaderProvider) {
    instance.s3Uploader = s3UploaderProvider.get();
  }

  public static void injectResponseFactory(
      DocumentsUploader instance, Provider<ResponseFactory> responseFactoryProvider) {
    instance.responseFactory = responseFactoryProvider.get();
  }

  public static void injectCameraHelper(
      DocumentsUploader instance, Provider<CameraHelper> cameraHelperProvider) {
    instance.cameraHelper = cameraHelperProvider.get();
  }
}
