/*
 * Assigns the three dependencies that GlossaryEntryView declares with @Inject, each taken from its
 * own Provider. The component obtains this injector through create, and injectMembers fills all
 * three fields on one view at once. The static inject methods set a single field on a given view.
 * The view's fields are package-private, so this class must share its package.
 */
package com.velvomex.widgets.misc;

import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlossaryEntryView_MembersInjector
    implements MembersInjector<GlossaryEntryView> {
  private final Provider<ManifestManager> manifestManagerProvider;
  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;
  private final Provider<GlossaryViewController> glossaryViewControllerProvider;
  public GlossaryEntryView_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  public static MembersInjector<GlossaryEntryView> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
      return new GlossaryEntryView_MembersInjector(
      manifestManagerProvider, glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
  }

  /**
   * Throws NullPointerException for a null view before any provider is used. It calls get() on
   * each provider on every call, so whether views share an instance depends on how each provider
   * is bound.
   */
  @Override
  public void injectMembers(GlossaryEntryView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.manifestManager = manifestManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * Sets only this one field and, unlike injectMembers, makes no null check on the view.
   */
  public static void injectManifestManager(
      GlossaryEntryView instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(
      GlossaryEntryView instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectGlossaryViewController(
      GlossaryEntryView instance, Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
