/*
 * Fills a BankAccountManageActivity's injected fields from ten providers held by this injector.
 * The component builds it through create or the constructor, then calls injectMembers once per
 * activity instance. injectMembers first hands the inherited fields to the base-activity and
 * pin-protected injectors' static helpers, then assigns the activity's own fields. The user
 * manager provider is read twice, once for the pin-protected helper and once for the activity's
 * own userManager field, so a provider that returns a new object on each get() leaves the two
 * assignments holding different instances.
 */
package com.velvomex.alnozo.signup.banking;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.BankAccountTextUtils;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BankAccountManageActivity_MembersInjector implements MembersInjector<BankAccountManageActivity> {
  /**
   * One provider per injected field; each is read with get() only inside injectMembers or the
   * static helpers, never at construction time.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<BankAccountTextUtils> bankAccountTextUtilsProvider;

  /**
   * The asserts run only when JVM assertions are enabled, so with them off a null provider is
   * stored and fails later with a NullPointerException on its first get() during injection.
   */
  public BankAccountManageActivity_MembersInjector(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<UserManager> userManagerProvider, Provider<BankInfo> bankInfoProvider, Provider<BankAccountService> bankAccountServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<BankAccountTextUtils> bankAccountTextUtilsProvider) {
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
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert bankAccountTextUtilsProvider != null;
    this.bankAccountTextUtilsProvider = bankAccountTextUtilsProvider;
  }

  /**
   * Static factory that forwards all ten providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<BankAccountManageActivity> create(Provider<NonInitializedHandler> nonInitializedHandlerProvider, Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider, Provider<UserManager> userManagerProvider, Provider<BankInfo> bankInfoProvider, Provider<BankAccountService> bankAccountServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<BankAccountTextUtils> bankAccountTextUtilsProvider) { 
    return new BankAccountManageActivity_MembersInjector(nonInitializedHandlerProvider, handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider, userManagerProvider, bankInfoProvider, bankAccountServiceProvider, compositeSubscriptionProvider, bankAccountTextUtilsProvider);
  }

  @Override
  public void injectMembers(BankAccountManageActivity instance) {
    // Rejects a null target up front with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first: four base-activity fields, then the two pin-protected ones, and
    // only after that the fields declared by this activity.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    instance.bankInfo = bankInfoProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.bankAccountTextUtils = bankAccountTextUtilsProvider.get();
    // Second get() on the same user manager provider. It assigns the field this activity refers to
    // as userManager, after the pin-protected helper has already been given the provider.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Each static helper sets one field from a single get() call and can be used on its own, without
   * building a whole injector.
   */
  public static void injectBankInfo(BankAccountManageActivity instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectBankAccountService(BankAccountManageActivity instance, Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectCompositeSubscription(BankAccountManageActivity instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectBankAccountTextUtils(BankAccountManageActivity instance, Provider<BankAccountTextUtils> bankAccountTextUtilsProvider) {
    instance.bankAccountTextUtils = bankAccountTextUtilsProvider.get();
  }

  public static void injectUserManager(BankAccountManageActivity instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
