/*
 * Fills the injectable fields of an OverviewFragment from six Dagger providers. The constructor,
 * or the create factory, stores the providers once. injectMembers then takes one instance from
 * each provider and assigns it to the fragment's matching package-private field. The static inject
 * methods each set a single field from a provider they are given, leaving the other fields
 * untouched.
 */
package com.velvomex.alnozo.carddetails.overview;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.RiskLevelUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ManifestManager> manifestManagerProvider;
  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;
  private final Provider<GlossaryViewController> glossaryViewControllerProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<RiskLevelUtils> riskLevelUtilsProvider;

  public OverviewFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider) {  
    // These assert checks run only when Java assertions are enabled. Without them a null provider
    // is stored anyway, and its first get() call throws NullPointerException.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert riskLevelUtilsProvider != null;
    this.riskLevelUtilsProvider = riskLevelUtilsProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OverviewFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider) {  
      return new OverviewFragment_MembersInjector(
          userManagerProvider, manifestManagerProvider, glossaryViewModelFactoryProvider, glossaryViewControllerProvider, analyticLoggerProvider, riskLevelUtilsProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // A null fragment is rejected up front with an explicit message, before any provider is asked
    // for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injectMembers call, in field declaration order. Whether
    // repeated calls return the same instance depends on how each provider is bound.
    instance.userManager = userManagerProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
  }

  /**
   * Assigns only the user manager field. Like the other single-field methods, it does not check
   * for a null fragment, so a null instance throws NullPointerException on the assignment.
   */
  public static void injectUserManager(OverviewFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectManifestManager(OverviewFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(OverviewFragment instance, Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectGlossaryViewController(OverviewFragment instance, Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  public static void injectAnalyticLogger(OverviewFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectRiskLevelUtils(OverviewFragment instance, Provider<RiskLevelUtils> riskLevelUtilsProvider) {
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
  }
}
