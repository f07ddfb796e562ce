/*
 * Sets the four injected fields of a ClientAgreementFragment, each from its own provider.
 * injectMembers fills all four at once, and the static inject methods fill a single field each.
 * ClientAgreementFragment calls inject through the app component in onCreate, so these fields are
 * set before its views and clicks use them.
 */
package com.velvomex.alnozo.signup;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ClientAgreementFragment_MembersInjector
    implements MembersInjector<ClientAgreementFragment> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public ClientAgreementFragment_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are stored
    // without a check.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<ClientAgreementFragment> create(
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new ClientAgreementFragment_MembersInjector(
        userServiceProvider,
        compositeSubscriptionProvider,
        analyticLoggerProvider,
        mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(ClientAgreementFragment instance) {
    // Only injectMembers checks for a null instance explicitly; the static helpers below do not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so every fragment instance gets its own call to
    // get(). Whether that call yields a shared or a new object depends on the provider's binding.
    instance.userService = userServiceProvider.get();
    // The fragment adds its submission to this CompositeSubscription and clears it in
    // onDestroyView.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Sets only userService and leaves the other three fields untouched.
   */
  public static void injectUserService(
      ClientAgreementFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      ClientAgreementFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      ClientAgreementFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectMixpanelLogger(
      ClientAgreementFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
