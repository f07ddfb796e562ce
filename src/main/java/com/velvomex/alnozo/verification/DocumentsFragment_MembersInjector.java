/*
 * Injects six services into a documents fragment by assigning straight to its fields, taking one
 * value from each stored provider per injection. The constructor and create both capture the six
 * providers in the same order, and injectMembers then fills every field in one pass. The static
 * inject methods set a single field each, for callers that only need one dependency refreshed.
 * Because assignment is direct, the fragment's target fields must stay non-private and visible to
 * this package.
 */
package com.velvomex.alnozo.verification;

import android.os.Handler;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.DocumentsUploader;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<DocumentsUploader> documentsUploaderProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  public DocumentsFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<DocumentsUploader> documentsUploaderProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later on its first get call.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert documentsUploaderProvider != null;
    this.documentsUploaderProvider = documentsUploaderProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * Equivalent to calling the constructor, with the same argument order; the result is typed as
   * the interface so callers need not name this class.
   */
  public static MembersInjector<DocumentsFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<Handler> handlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<DocumentsUploader> documentsUploaderProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new DocumentsFragment_MembersInjector(
        userManagerProvider,
        handlerProvider,
        analyticLoggerProvider,
        documentsUploaderProvider,
        pinCheckStatusProvider,
        permissionUtilsProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at this moment, so injecting the same
    // fragment twice asks every provider again.
    instance.userManager = userManagerProvider.get();
    instance.handler = handlerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.documentsUploader = documentsUploaderProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the instance, so a null fragment
   * fails with a plain NullPointerException on the assignment.
   */
  public static void injectUserManager(
      DocumentsFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectHandler(
      DocumentsFragment instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectAnalyticLogger(
      DocumentsFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectDocumentsUploader(
      DocumentsFragment instance, Provider<DocumentsUploader> documentsUploaderProvider) {
    instance.documentsUploader = documentsUploaderProvider.get();
  }

  public static void injectPinCheckStatus(
      DocumentsFragment instance, Provider<PinCheckStatus> pinCheckStatusProvider) {
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }

  public static void injectPermissionUtils(
      DocumentsFragment instance, Provider<PermissionUtils> permissionUtilsProvider) {
    instance.permissionUtils = permissionUtilsProvider.get();
  }
}
