/*
 * Fills the injectable fields of a FriendDetailActivity from nine providers that are stored at
 * construction. injectMembers first sets four fields through the base activity injector's static
 * helpers and two through PinProtectedActivity's helpers, then assigns cardsService,
 * compositeSubscription and analyticLogger directly. Each provider's get is called once per
 * injection, so whether two activities share an instance depends on how each provider is scoped.
 * The static inject methods set a single field with the same assignment that injectMembers uses.
 */
package com.velvomex.widgets.friendsactivity.frienddetail;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class FriendDetailActivity_MembersInjector implements MembersInjector<FriendDetailActivity> {
  /**
   * Providers are stored here, not resolved, so no dependency is fetched until injectMembers runs.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public FriendDetailActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored unchecked.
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
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory that is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<FriendDetailActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {  
      return new FriendDetailActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, cardsServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(FriendDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // Direct assignment works because these fields have package access in FriendDetailActivity,
    // which is in this same package.
    instance.cardsService = cardsServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only cardsService and leaves every other field untouched; the two methods below work the
   * same way for their fields.
   */
  public static void injectCardsService(
      FriendDetailActivity instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      FriendDetailActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      FriendDetailActivity instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
