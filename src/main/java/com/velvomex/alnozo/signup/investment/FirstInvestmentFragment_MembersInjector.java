/*
 * Sets the five @Inject fields of FirstInvestmentFragment from providers passed in at
 * construction. injectMembers reads each provider once and assigns the package-private fields
 * directly, which works because this class shares the fragment's package. The static inject
 * methods do the same for one field at a time, taking the provider as an argument.
 */
package com.velvomex.alnozo.signup.investment;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class FirstInvestmentFragment_MembersInjector implements MembersInjector<FirstInvestmentFragment> {
  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public FirstInvestmentFragment_MembersInjector(Provider<CardsService> cardsServiceProvider, Provider<UserService> userServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later at get().
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FirstInvestmentFragment> create(Provider<CardsService> cardsServiceProvider, Provider<UserService> userServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<DeviceInfo> deviceInfoProvider) {  
      return new FirstInvestmentFragment_MembersInjector(cardsServiceProvider, userServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(FirstInvestmentFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() may return a new or a shared instance depending on how the provider is bound;
    // this class keeps no result of its own.
    instance.cardsService = cardsServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Single-field variant that reads the provider on each call with no null check, so a null
   * fragment throws on the field write.
   */
  public static void injectCardsService(FirstInvestmentFragment instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectUserService(FirstInvestmentFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(FirstInvestmentFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(FirstInvestmentFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectDeviceInfo(FirstInvestmentFragment instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
