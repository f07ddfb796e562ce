/*
 * Fills the five injected fields of AutoStashSetupFragment from Dagger providers: the auto stash
 * service, a CompositeSubscription, the manifest manager and two loggers. The component passes the
 * providers through create or the constructor, which stores them in final fields. injectMembers
 * checks the fragment for null, then reads one value from each provider in declaration order and
 * writes it directly into the fragment's package-visible fields. The static inject methods do the
 * same for a single field, each taking its own provider, so one dependency can be set without
 * touching the others.
 */
package com.velvomex.alnozo.autostash;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.ManifestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the providers rather than values, so every injected fragment gets its own get call on each
 * provider.
 */
public final class AutoStashSetupFragment_MembersInjector implements MembersInjector<AutoStashSetupFragment> {
  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  /**
   * Parameter order must match create and the order in which the component supplies the providers;
   * swapping two arguments of the same type would go unnoticed.
   */
  public AutoStashSetupFragment_MembersInjector(
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    // Each assert guards its provider only when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails later in injectMembers.
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert autoStashLoggerProvider != null;
    this.autoStashLoggerProvider = autoStashLoggerProvider;
  }

  /**
   * Factory entry point that just forwards all five providers to the constructor.
   */
  public static MembersInjector<AutoStashSetupFragment> create(
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider) {
    return new AutoStashSetupFragment_MembersInjector(
        autoStashServiceProvider,
        compositeSubscriptionProvider,
        manifestManagerProvider,
        analyticLoggerProvider,
        autoStashLoggerProvider);
  }

  @Override
  public void injectMembers(AutoStashSetupFragment instance) {
    // The null check comes first, so a null fragment never triggers a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; a provider that throws leaves the later fields unset.
    instance.autoStashService = autoStashServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  public static void injectAutoStashService(
      AutoStashSetupFragment instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      AutoStashSetupFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectManifestManager(
      AutoStashSetupFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Sets only analyticLogger; the other four fields keep whatever values they already hold.
   */
  public static void injectAnalyticLogger(
      AutoStashSetupFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectAutoStashLogger(
      AutoStashSetupFragment instance, Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }
}
