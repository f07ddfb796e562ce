/*
 * Copies one dependency from each of ten providers into the matching package-private fields of a
 * CreateAccountFragment. The constructor, reached through create, stores the providers.
 * injectMembers then fills every field in one pass, while each static inject method sets a single
 * field. The fragment's injected fields stay unset until one of these paths has run.
 */
package com.velvomex.alnozo.signup;

import android.os.Handler;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory;
import com.velvomex.util.AppboyIdHandler;
import com.velvomex.util.ConversionUtils;
import com.velvomex.util.OneSignalIdAvailableHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * The stored providers cannot change after construction. Each injectMembers call asks every
 * provider again, so whether fragments share objects depends on each provider.
 */
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  /**
   * One provider for each injected field, in the same order as the fragment declares them.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider;

  private final Provider<AppboyIdHandler> appboyIdHandlerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ConversionUtils> conversionUtilsProvider;

  /**
   * The assert statements reject null providers only when assertions are enabled; otherwise a null
   * provider fails later, at its first get call.
   */
  public CreateAccountFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider,
      Provider<AppboyIdHandler> appboyIdHandlerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<Handler> handlerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert restrictedScreenModelFactoryProvider != null;
    this.restrictedScreenModelFactoryProvider = restrictedScreenModelFactoryProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert oneSignalIdAvailableHandlerProvider != null;
    this.oneSignalIdAvailableHandlerProvider = oneSignalIdAvailableHandlerProvider;
    assert appboyIdHandlerProvider != null;
    this.appboyIdHandlerProvider = appboyIdHandlerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  /**
   * Builds the injector with the same argument order as the constructor and returns it typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider,
      Provider<AppboyIdHandler> appboyIdHandlerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<Handler> handlerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new CreateAccountFragment_MembersInjector(
        userServiceProvider,
        compositeSubscriptionProvider,
        restrictedScreenModelFactoryProvider,
        analyticLoggerProvider,
        manifestManagerProvider,
        oneSignalIdAvailableHandlerProvider,
        appboyIdHandlerProvider,
        mixpanelLoggerProvider,
        handlerProvider,
        conversionUtilsProvider);
  }

  /**
   * Rejects a null fragment with a NullPointerException before any provider is used. Otherwise all
   * ten fields are overwritten, so a second call replaces the earlier values.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields after it are left
    // unset.
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.restrictedScreenModelFactory = restrictedScreenModelFactoryProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.oneSignalIdAvailableHandler = oneSignalIdAvailableHandlerProvider.get();
    instance.appboyIdHandler = appboyIdHandlerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.handler = handlerProvider.get();
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  /**
   * Sets only userService, for callers that inject fields one at a time; a null instance throws a
   * NullPointerException.
   */
  public static void injectUserService(
      CreateAccountFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  /**
   * Each static setter calls get on its provider once per call, so repeated calls may install
   * different objects, depending on the provider.
   */
  public static void injectCompositeSubscription(
      CreateAccountFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectRestrictedScreenModelFactory(
      CreateAccountFragment instance,
      Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider) {
    instance.restrictedScreenModelFactory = restrictedScreenModelFactoryProvider.get();
  }

  public static void injectAnalyticLogger(
      CreateAccountFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectManifestManager(
      CreateAccountFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectOneSignalIdAvailableHandler(
      CreateAccountFragment instance,
      Provider<OneSignalIdAvailableHandler> oneSignalIdAvailableHandlerProvider) {
    instance.oneSignalIdAvailableHandler = oneSignalIdAvailableHandlerProvider.get();
  }

  public static void injectAppboyIdHandler(
      CreateAccountFragment instance, Provider<AppboyIdHandler> appboyIdHandlerProvider) {
    instance.appboyIdHandler = appboyIdHandlerProvider.get();
  }

  public static void injectMixpanelLogger(
      CreateAccountFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Follows the same single-field pattern for the handler that delays opening the date picker.
   */
  public static void injectHandler(CreateAccountFragment instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectConversionUtils(
      CreateAccountFragment instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
