/*
 * Dagger members injector for StashAdvisorController: it holds one Provider per injected field
 * and, in injectMembers, takes one value from each provider and writes it straight into the
 * controller's package-visible fields. The factory calls injectMembers on every new controller.
 * The static inject methods each set a single field from a given provider and leave the others
 * untouched.
 */
package com.velvomex.alnozo.stashadvisor;

import android.app.Activity;
import android.content.Context;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.StashAdvisorService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.datamanager.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StashAdvisorController_MembersInjector implements MembersInjector<StashAdvisorController> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<StashAdvisorService> advisorServiceProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<DeepLinkController> deepLinkControllerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Activity> activityProvider;

  /**
   * The asserts only check anything when assertions are enabled; otherwise a null provider
   * surfaces later, as a NullPointerException inside injectMembers.
   */
  public StashAdvisorController_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<StashAdvisorService> advisorServiceProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<DeepLinkController> deepLinkControllerProvider, Provider<Context> contextProvider, Provider<Activity> activityProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert advisorServiceProvider != null;
    this.advisorServiceProvider = advisorServiceProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert deepLinkControllerProvider != null;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Static entry point that wires the six providers in field order.
   */
  public static MembersInjector<StashAdvisorController> create(
      Provider<UserManager> userManagerProvider, Provider<StashAdvisorService> advisorServiceProvider, Provider<AnalyticLogger> analyticLoggerProvider, Provider<DeepLinkController> deepLinkControllerProvider, Provider<Context> contextProvider, Provider<Activity> activityProvider) {  
    return new StashAdvisorController_MembersInjector(userManagerProvider, advisorServiceProvider, analyticLoggerProvider, deepLinkControllerProvider, contextProvider, activityProvider);
  }

  @Override
  public void injectMembers(StashAdvisorController instance) {
    // Rejects a null target with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in field declaration order; whether
    // repeated injections share instances depends on the providers passed in.
    instance.userManager = userManagerProvider.get();
    instance.advisorService = advisorServiceProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.deepLinkController = deepLinkControllerProvider.get();
    instance.context = contextProvider.get();
    instance.activity = activityProvider.get();
  }

  /**
   * Sets only userManager; useful when a single field must be re-injected.
   */
  public static void injectUserManager(
      StashAdvisorController instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectAdvisorService(
      StashAdvisorController instance, Provider<StashAdvisorService> advisorServiceProvider) {
    instance.advisorService = advisorServiceProvider.get();
  }

  public static void injectAnalyticLogger(
      StashAdvisorController instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectDeepLinkController(
      StashAdvisorController instance, Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkController = deepLinkControllerProvider.get();
  }

  public static void injectContext(
      StashAdvisorController instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectActivity(
      StashAdvisorController instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
