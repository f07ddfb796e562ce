/*
 * Implements Dagger's MembersInjector for the question fragment. It holds one provider for each of
 * the fragment's four @Inject fields, and injectMembers pulls a value from every provider and
 * writes it straight into the package-private fields. The static inject methods set a single field
 * from a given provider.
 */
package com.velvomex.alnozo.signup.finra;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.InvestorApplicationsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class FinraQuestionFragment_MembersInjector implements MembersInjector<FinraQuestionFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<InvestorApplicationsService> applicationsServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  /**
   * These asserts run only when JVM assertions are enabled; otherwise a null provider shows up
   * later as a NullPointerException when injectMembers calls get on it.
   */
  public FinraQuestionFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {  
      assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;  
      assert applicationsServiceProvider != null;
    this.applicationsServiceProvider = applicationsServiceProvider;  
      assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;  
      assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  /**
   * Static factory that takes the same four providers as the constructor and returns the injector
   * typed as MembersInjector.
   */
  public static MembersInjector<FinraQuestionFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<InvestorApplicationsService> applicationsServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new FinraQuestionFragment_MembersInjector(
        analyticLoggerProvider,
        applicationsServiceProvider,
        compositeSubscriptionProvider,
        mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(FinraQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.applicationsService = applicationsServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Each static helper sets one field from its provider without building a full injector, and it
   * does no null check on the instance.
   */
  public static void injectAnalyticLogger(
      FinraQuestionFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectApplicationsService(
      FinraQuestionFragment instance,
      Provider<InvestorApplicationsService> applicationsServiceProvider) {
    instance.applicationsService = applicationsServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      FinraQuestionFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectMixpanelLogger(
      FinraQuestionFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
