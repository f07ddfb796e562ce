/*
 * Supplies the four collaborators a PortfolioHeaderView needs by copying one value from each
 * Dagger Provider into the view's package-visible fields. The injector is built through create or
 * the constructor and holds the providers, and injectMembers is then called once per view
 * instance. The static inject methods set a single field from a given provider and keep no state.
 */
package com.velvomex.alnozo.mystash;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioHeaderView_MembersInjector implements MembersInjector<PortfolioHeaderView> {
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  public PortfolioHeaderView_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException when injectMembers calls get on it.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  @Override
  public void injectMembers(PortfolioHeaderView instance) {
    // A null view is rejected up front with an explicit message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called afresh on every injection, so whether views share one instance depends on each
    // provider's scope.
    instance.manifestManager = manifestManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PortfolioHeaderView> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    return new PortfolioHeaderView_MembersInjector(
        manifestManagerProvider,
        glossaryViewModelFactoryProvider,
        analyticLoggerProvider,
        glossaryViewControllerProvider);
  }

  /**
   * Unlike injectMembers, these single-field setters do not check instance for null.
   */
  public static void injectManifestManager(
      PortfolioHeaderView instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(
      PortfolioHeaderView instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectAnalyticLogger(
      PortfolioHeaderView instance,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectGlossaryViewController(
      PortfolioHeaderView instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
