/*
 * Fills the dependency fields of a MicroDepositConfirmActivity from Providers, under Dagger's
 * MembersInjector contract. The twelve providers are stored once at construction. injectMembers
 * first hands four of them to BaseActivity_MembersInjector and two to
 * PinProtectedActivity_MembersInjector for the inherited fields, then assigns the activity's own
 * six fields directly. The static inject methods each set a single field, so callers can fill one
 * field without running the whole set. Every field takes whatever its provider's get() returns at
 * injection time, so sharing between activities depends on how each provider is bound.
 */
package com.velvomex.alnozo.signup.banking;

import android.os.Handler;

import com.velvomex.core.BaseActivity_MembersInjector;
import com.velvomex.core.PinProtectedActivity_MembersInjector;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.common.NonInitializedHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.mparticle.BankAccountEventLogger;
import com.velvomex.alnozo.pin.PinCheckStatus;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class MicroDepositConfirmActivity_MembersInjector implements
    MembersInjector<MicroDepositConfirmActivity> {
  /**
   * The first four providers feed BaseActivity fields, the next two feed PinProtectedActivity
   * fields, and the last six feed fields declared on MicroDepositConfirmActivity itself.
   */
  private final Provider<NonInitializedHandler> nonInitializedHandlerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PermissionUtils> permissionUtilsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<BankAccountEventLogger> mParticleSenderProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public MicroDepositConfirmActivity_MembersInjector(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<BankAccountEventLogger> mParticleSenderProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored as-is
    // and fails with a NullPointerException at its get() call inside injectMembers.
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
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert mParticleSenderProvider != null;
    this.mParticleSenderProvider = mParticleSenderProvider;
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<MicroDepositConfirmActivity> create(
      Provider<NonInitializedHandler> nonInitializedHandlerProvider,
      Provider<Handler> handlerProvider, Provider<PermissionUtils> permissionUtilsProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<BankAccountEventLogger> mParticleSenderProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new MicroDepositConfirmActivity_MembersInjector(nonInitializedHandlerProvider,
        handlerProvider, permissionUtilsProvider, deviceInfoProvider, pinCheckStatusProvider,
        userManagerProvider, bankAccountServiceProvider, compositeSubscriptionProvider,
        mParticleSenderProvider, environmentConfigurationProvider, analyticLoggerProvider,
        mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(MicroDepositConfirmActivity instance) {
    // Rejecting null before any assignment means a failed call leaves no field half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the activity's own, superclass chain first; each
    // provider's get() is called once per injectMembers call.
    BaseActivity_MembersInjector.injectNonInitializedHandler(instance, nonInitializedHandlerProvider);
    BaseActivity_MembersInjector.injectHandler(instance, handlerProvider);
    BaseActivity_MembersInjector.injectPermissionUtils(instance, permissionUtilsProvider);
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider);
    PinProtectedActivity_MembersInjector.injectPinCheckStatus(instance, pinCheckStatusProvider);
    PinProtectedActivity_MembersInjector.injectUserManager(instance, userManagerProvider);
    // Assigned directly, so these six fields must be visible to this class from the same package,
    // not private.
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.mParticleSender = mParticleSenderProvider.get();
    instance.environmentConfiguration = environmentConfigurationProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null; a null instance throws
   * NullPointerException on the field write, after the provider's get() has already run.
   */
  public static void injectBankAccountService(MicroDepositConfirmActivity instance,
      Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectCompositeSubscription(MicroDepositConfirmActivity instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMParticleSender(MicroDepositConfirmActivity instance,
      Provider<BankAccountEventLogger> mParticleSenderProvider) {
    instance.mParticleSender = mParticleSenderProvider.get();
  }

  public static void injectEnvironmentConfiguration(MicroDepositConfirmActivity instance,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    instance.environmentConfiguration = environmentConfigurationProvider.get();
  }

  public static void injectAnalyticLogger(MicroDepositConfirmActivity instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(MicroDepositConfirmActivity instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
