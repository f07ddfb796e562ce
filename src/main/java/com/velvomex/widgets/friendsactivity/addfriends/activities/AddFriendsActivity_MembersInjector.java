/*
 * Fills the dependency fields of an AddFriendsActivity from ten javax.inject providers, as a
 * Dagger MembersInjector. The create factory and the constructor only store the providers, and no
 * value is fetched until injectMembers runs. That method first passes six providers to the static
 * helpers of the BaseActivity and PinProtectedActivity injectors. It then sets the activity's own
 * fields from get() on the user manager, friendship service, subscription, logger and contact
 * providers. The user manager provider is therefore read twice in one call.
 */
package com.velvomex.widgets.friendsactivity.addfriends.activities;

import android.os.Handler;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.util.ContactUtil;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;
import dagger.MembersInjector;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds one provider per injected dependency, so one injector can fill any number of activity
 * instances, calling get() again for each.
 */
public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FriendshipService> friendshipServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<ContactUtil> contactUtilProvider;

  public AddFriendsActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FriendshipService> friendshipServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ContactUtil> contactUtilProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and shows up only when injectMembers uses it.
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
    assert friendshipServiceProvider != null;
    this.friendshipServiceProvider = friendshipServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert contactUtilProvider != null;
    this.contactUtilProvider = contactUtilProvider;
  }

  /**
   * Lets callers get a MembersInjector without naming this class; the arguments pass straight
   * through in the constructor's order.
   */
  public static MembersInjector<AddFriendsActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FriendshipService> friendshipServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ContactUtil> contactUtilProvider) {
    return new AddFriendsActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, friendshipServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, contactUtilProvider);
  }

  @Override
  public void injectMembers(AddFriendsActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the ancestor classes are filled first, through their own injectors' helpers, which
    // take the provider itself rather than a value; this class's own fields follow.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // Each of the activity's own fields gets one get() result, taken in this order; userManager is
    // set here even though the pin-protected helper above received the same provider.
    instance.userManager = userManagerProvider.get();
    instance.friendshipService = friendshipServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.contactUtil = contactUtilProvider.get();
  }
}
