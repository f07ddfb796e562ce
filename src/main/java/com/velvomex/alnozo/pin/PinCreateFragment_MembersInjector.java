/*
 * Fills the seven injected fields of PinCreateFragment from matching providers, either all at once
 * through injectMembers or one at a time through the static helpers. The fragment requests this
 * injection at the start of its onCreate. That order matters because onCreate immediately reads
 * the configuration to build its PIN model and then logs through the analytic logger. Every
 * assignment calls Provider.get() again, so repeated injection may hand out new objects, depending
 * on how each provider is scoped. No superclass helpers are involved, because the fragment extends
 * the support library Fragment directly.
 */
package com.velvomex.alnozo.pin;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.EnvironmentConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PinCreateFragment_MembersInjector implements MembersInjector<PinCreateFragment> {
  private final Provider<RestrictionHandler> restrictionHandlerProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  /**
   * Supplies the PIN length and maximum attempt count that the fragment passes to CreatePinModel
   * in onCreate.
   */
  private final Provider<EnvironmentConfiguration> configurationProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserService> userServiceProvider;
  /**
   * Supplies the object whose onPinVerified the fragment calls once the entered PIN is confirmed.
   */
  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  public PinCreateFragment_MembersInjector(Provider<RestrictionHandler> restrictionHandlerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<EnvironmentConfiguration> configurationProvider, Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider, Provider<PinCheckStatus> pinCheckStatusProvider) {  
    // These checks are assert statements, so without enabled assertions a null provider is
    // accepted and only fails when injection calls get().
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
  }

  public static MembersInjector<PinCreateFragment> create(Provider<RestrictionHandler> restrictionHandlerProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<EnvironmentConfiguration> configurationProvider, Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider, Provider<PinCheckStatus> pinCheckStatusProvider) {  
      return new PinCreateFragment_MembersInjector(restrictionHandlerProvider, compositeSubscriptionProvider, analyticLoggerProvider, configurationProvider, userManagerProvider, userServiceProvider, pinCheckStatusProvider);
  }

  @Override
  public void injectMembers(PinCreateFragment instance) {  
    // A null instance fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in the order they are declared on the fragment. Each field has no access
    // modifier, so this same-package class can set it directly.
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.configuration = configurationProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }

  /**
   * Each static helper sets a single field, skips the null check on the instance, and asks its
   * provider for a new value on every call.
   */
  public static void injectRestrictionHandler(PinCreateFragment instance, Provider<RestrictionHandler> restrictionHandlerProvider) {  
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  public static void injectCompositeSubscription(PinCreateFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {  
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(PinCreateFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {  
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectConfiguration(PinCreateFragment instance, Provider<EnvironmentConfiguration> configurationProvider) {  
    instance.configuration = configurationProvider.get();
  }

  public static void injectUserManager(PinCreateFragment instance, Provider<UserManager> userManagerProvider) {  
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(PinCreateFragment instance, Provider<UserService> userServiceProvider) {  
    instance.userService = userServiceProvider.get();
  }

  /**
   * Replacing pinCheckStatus alone changes which object is marked as verified when a PIN is
   * confirmed.
   */
  public static void injectPinCheckStatus(PinCreateFragment instance, Provider<PinCheckStatus> pinCheckStatusProvider) {  
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }
}
