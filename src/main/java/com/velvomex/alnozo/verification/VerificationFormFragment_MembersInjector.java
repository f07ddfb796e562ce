/*
 * Assigns the four dependencies of VerificationFormFragment by calling get() on one Provider per
 * field, so each injection takes whatever instance that provider returns under its own scope. The
 * constructor asserts that every provider is non-null, and create is a static factory for it.
 * injectMembers rejects a null instance and then fills all four fields, while each static inject
 * method sets a single field. The fragment's fields are package-visible, which lets this
 * same-package class write them directly.
 */
package com.velvomex.alnozo.verification;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.VerificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class VerificationFormFragment_MembersInjector implements MembersInjector<VerificationFormFragment> {
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<VerificationService> verificationServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public VerificationFormFragment_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<VerificationService> verificationServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert verificationServiceProvider != null;
    this.verificationServiceProvider = verificationServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  public static MembersInjector<VerificationFormFragment> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<VerificationService> verificationServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new VerificationFormFragment_MembersInjector(
        manifestManagerProvider,
        verificationServiceProvider,
        compositeSubscriptionProvider,
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(VerificationFormFragment instance) {
    // The explicit check fails with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.manifestManager = manifestManagerProvider.get();
    instance.verificationService = verificationServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets one dependency without touching the others and, like injectMembers, calls get() on every
   * use.
   */
  public static void injectManifestManager(
      VerificationFormFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectVerificationService(
      VerificationFormFragment instance, Provider<VerificationService> verificationServiceProvider) {
    instance.verificationService = verificationServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      VerificationFormFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      VerificationFormFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
