/*
 * Keeps one provider per injected field: the first four belong to the BaseActivity part and the
 * last eight to ReferralActivity's own fields. injectMembers passes the first four providers to
 * BaseActivity_MembersInjector's static helpers, then assigns the remaining fields directly, each
 * from a single get(). The static inject methods at the end each set one ReferralActivity field
 * from one provider, with no instance of this class needed.
 */
package com.velvomex.alnozo.referral;

import android.os.Handler;
import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.SendReferralLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.ContactUtil;
import rx.subscriptions.CompositeSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector of ReferralActivity: BaseActivity's four fields, then its own.
 */
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  /**
   * Passed on unchanged to BaseActivity_MembersInjector; this class never calls get() on the first
   * four providers itself.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * From here on, each provider feeds exactly one ReferralActivity field whose name is the
   * provider's name without the Provider suffix.
   */
  private final Provider<ReferralService> referralServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<SendReferralLogger> sendReferralLoggerProvider;

  private final Provider<ContactUtil> contactUtilProvider;

  public ReferralActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<SendReferralLogger> sendReferralLoggerProvider,
      Provider<ContactUtil> contactUtilProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails at its
    // first get() during injection.
    assert nonInitializedHandlerProvider != null;
    this.nonInitializedHandlerProvider = nonInitializedHandlerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert referralServiceProvider != null;
    this.referralServiceProvider = referralServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert sendReferralLoggerProvider != null;
    this.sendReferralLoggerProvider = sendReferralLoggerProvider;
    assert contactUtilProvider != null;
    this.contactUtilProvider = contactUtilProvider;
  }

  public static MembersInjector<ReferralActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider,
      Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReferralService> referralServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<SendReferralLogger> sendReferralLoggerProvider,
      Provider<ContactUtil> contactUtilProvider) {
    // Arguments are forwarded in declaration order and nothing else is done, so create and the
    // constructor are interchangeable.
    return new ReferralActivity_MembersInjector(
        nonInitializedHandlerProvider,
        handlerProvider,
        permissionUtilsProvider,
        deviceInfoProvider,
        referralServiceProvider,
        compositeSubscriptionProvider,
        userManagerProvider,
        authServiceProvider,
        restrictionHandlerProvider,
        analyticLoggerProvider,
        sendReferralLoggerProvider,
        contactUtilProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // A null activity throws before any provider is touched, so no field is left half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields get their providers rather than values, so when get() is called for them is
    // up to BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    // The activity calls inject in onCreate before setContentView, so all of these are set before
    // onCreate first uses referralService and userManager.
    instance.referralService = referralServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.authService = authServiceProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.sendReferralLogger = sendReferralLoggerProvider.get();
    // After this line, every injected field of the activity has been written exactly once.
    instance.contactUtil = contactUtilProvider.get();
  }

  /**
   * Sets only referralService, which onCreate uses to request the referral data for the current
   * user id.
   */
  public static void injectReferralService(ReferralActivity instance, Provider<ReferralService> referralServiceProvider) {
    instance.referralService = referralServiceProvider.get();
  }

  /**
   * Sets only compositeSubscription, which holds the referral data request and is cleared in
   * onDestroy.
   */
  public static void injectCompositeSubscription(ReferralActivity instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Sets only userManager, the source of the user id string for the referral request.
   */
  public static void injectUserManager(ReferralActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only authService, calling its provider once.
   */
  public static void injectAuthService(ReferralActivity instance, Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  /**
   * Sets only restrictionHandler, from a single get().
   */
  public static void injectRestrictionHandler(ReferralActivity instance, Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  /**
   * Sets only analyticLogger, from a single get().
   */
  public static void injectAnalyticLogger(ReferralActivity instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only sendReferralLogger, which records each share and each text invite.
   */
  public static void injectSendReferralLogger(ReferralActivity instance, Provider<SendReferralLogger> sendReferralLoggerProvider) {
    instance.sendReferralLogger = sendReferralLoggerProvider.get();
  }

  /**
   * Sets only contactUtil, which share uses to pass on the message it has built.
   */
  public static void injectContactUtil(ReferralActivity instance, Provider<ContactUtil> contactUtilProvider) {
    instance.contactUtil = contactUtilProvider.get();
  }
}
