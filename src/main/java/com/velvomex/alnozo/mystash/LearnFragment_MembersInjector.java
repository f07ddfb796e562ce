/*
 * Dagger members injector that fills LearnFragment's five injected fields from providers given at
 * construction. create builds the injector, and injectMembers pulls one value from each provider
 * and assigns it to the fragment field of the same name. The fragment's fields must stay
 * non-private, since they are set directly.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.LearnService;
import com.velvomex.alnozo.common.UserManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

public final class LearnFragment_MembersInjector implements MembersInjector<LearnFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LearnService> learnServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public LearnFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<LearnService> learnServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injectMembers calls get on it.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert learnServiceProvider != null;
    this.learnServiceProvider = learnServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  /**
   * Static factory that just forwards to the constructor, keeping argument order identical.
   */
  public static MembersInjector<LearnFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<LearnService> learnServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new LearnFragment_MembersInjector(userManagerProvider, learnServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(LearnFragment instance) {
    // Fails fast with an explicit message rather than a later null dereference on a field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call asks the provider anew, so whether the fragment receives a shared or fresh
    // object is decided by the provider's scope, not here.
    instance.userManager = userManagerProvider.get();
    instance.learnService = learnServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
