/*
 * Fills the injected fields of DocumentsActivity from nine providers. create wraps the
 * constructor; injectMembers first hands the base-class members to the BaseActivity and
 * PinProtectedActivity injectors and then sets this class's four own fields, and the static inject
 * methods set one field each. Each own field is set from a get() call on its provider at injection
 * time, so whether an instance is shared with other objects depends on that provider's scope.
 */
package com.velvomex.alnozo.verification;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.api.service.VerificationService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  /**
   * Providers for the base-class members; injectMembers passes them to the BaseActivity and
   * PinProtectedActivity injectors rather than calling get() itself.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  /**
   * Used twice in injectMembers: once for the PinProtectedActivity member and once for
   * DocumentsActivity's own userManager field.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<VerificationService> verificationServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<UserService> userServiceProvider;

  public DocumentsActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VerificationService> verificationServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserService> userServiceProvider) {
    // These assert checks only run when the runtime has assertions enabled; otherwise a null
    // provider is stored and fails later at its first get().
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert verificationServiceProvider != null;
    this.verificationServiceProvider = verificationServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<DocumentsActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<VerificationService> verificationServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserService> userServiceProvider) {
    return new DocumentsActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        pinCheckStatusProvider,
        userManagerProvider,
        verificationServiceProvider,
        compositeSubscriptionProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    // A null target is rejected before any provider is used, so no get() is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before this class's own fields, following the class hierarchy
    // from the top down.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // Each own field takes the value of one get() call made now; a different object the provider
    // returns later is not seen by the activity.
    instance.verificationService = verificationServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    // A second use of the same provider as the PinProtectedActivity call above, so the two fields
    // hold the same instance only if the provider returns one.
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
  }

  /**
   * Sets only this field, for callers that inject members one at a time instead of through
   * injectMembers.
   */
  public static void injectVerificationService(
      DocumentsActivity instance, Provider<VerificationService> verificationServiceProvider) {
    instance.verificationService = verificationServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      DocumentsActivity instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectUserManager(
      DocumentsActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(
      DocumentsActivity instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }
}
