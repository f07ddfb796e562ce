/*
 * Sets the five injected fields of an InvestmentQuestionsFragment from providers. create builds
 * the injector from one provider per field. injectMembers then copies one get() from each provider
 * into the matching field of a fragment, and each static inject method sets a single field.
 * Whether a get() hands out a new object or a shared one depends on the provider passed in.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class InvestmentQuestionsFragment_MembersInjector
    implements MembersInjector<InvestmentQuestionsFragment> {
  /**
   * One provider per injected field of the fragment, held for the injector's lifetime.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<InvestorApplicationsService> applicationsServiceProvider;

  public InvestmentQuestionsFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider) {
    // These null checks run only when assertions are enabled; without them a null provider shows
    // up later as a NullPointerException in injectMembers.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert applicationsServiceProvider != null;
    this.applicationsServiceProvider = applicationsServiceProvider;
  }

  /**
   * Static factory that returns the injector typed as the interface; it does no checks beyond the
   * constructor's.
   */
  public static MembersInjector<InvestmentQuestionsFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider) {
    return new InvestmentQuestionsFragment_MembersInjector(
        userManagerProvider,
        userServiceProvider,
        compositeSubscriptionProvider,
        analyticLoggerProvider,
        applicationsServiceProvider);
  }

  @Override
  public void injectMembers(InvestmentQuestionsFragment instance) {
    // A null fragment fails at once with a message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are package-private, which lets this class in the same package assign
    // them directly.
    instance.userManager = userManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.applicationsService = applicationsServiceProvider.get();
  }

  /**
   * Each static method sets one field from its provider without checking the fragment for null, so
   * a null fragment throws a plain NullPointerException.
   */
  public static void injectUserManager(
      InvestmentQuestionsFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectUserService(
      InvestmentQuestionsFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      InvestmentQuestionsFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      InvestmentQuestionsFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectApplicationsService(
      InvestmentQuestionsFragment instance,
      Provider<InvestorApplicationsService> applicationsServiceProvider) {
    instance.applicationsService = applicationsServiceProvider.get();
  }
}
