/*
 * Fills the injected fields of PinCreateConfirmActivity from seven providers. The first four
 * providers serve fields declared by BaseActivity and are applied through
 * BaseActivity_MembersInjector's static helpers. After that, the activity's own auth service,
 * subscription container and restriction handler are assigned directly. Every field receives the
 * result of a fresh Provider.get() call on each injection, so whether objects are shared depends
 * on how each provider is scoped. create and the constructor take the providers in the same order.
 */
package com.velvomex.alnozo.pin;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PinCreateConfirmActivity_MembersInjector implements MembersInjector<PinCreateConfirmActivity> {
  /**
   * The first four providers feed base-class fields, and the last three feed fields declared on
   * the activity itself.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  public PinCreateConfirmActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthService> authServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<RestrictionHandler> restrictionHandlerProvider) {  
    // These checks are assert statements, so they run only when the JVM has assertions enabled;
    // otherwise a null provider is stored and fails later at get().
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
  }

  public static MembersInjector<PinCreateConfirmActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AuthService> authServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<RestrictionHandler> restrictionHandlerProvider) {  
      return new PinCreateConfirmActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, authServiceProvider, compositeSubscriptionProvider, restrictionHandlerProvider);
  }

  @Override
  public void injectMembers(PinCreateConfirmActivity instance) {  
    // A null instance fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // The activity declares these three fields without an access modifier, which lets this class
    // in the same package assign them directly.
    instance.authService = authServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  /**
   * Each static helper sets one field alone and does not check the instance for null, so a null
   * instance throws NullPointerException at the assignment.
   */
  public static void injectAuthService(PinCreateConfirmActivity instance, Provider<AuthService> authServiceProvider) {  
    instance.authService = authServiceProvider.get();
  }

  public static void injectCompositeSubscription(PinCreateConfirmActivity instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {  
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectRestrictionHandler(PinCreateConfirmActivity instance, Provider<RestrictionHandler> restrictionHandlerProvider) {  
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }
}
