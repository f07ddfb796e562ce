/*
 * Dagger members injector that fills the three @Inject fields of a TransactionFragment, each from
 * its own provider.
 */
package com.velvomex.alnozo.transactions;

import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  /**
   * Providers are kept rather than values, so each injection asks them again; whether that yields
   * a new object or a shared one depends on how they are bound.
   */
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  public TransactionFragment_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails when get() is called on it.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TransactionFragment> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {  
      return new TransactionFragment_MembersInjector(
          manifestManagerProvider, glossaryViewModelFactoryProvider, glossaryViewControllerProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    // Rejects a null target up front with a descriptive NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.manifestManager = manifestManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * These static helpers set one field each, for callers that inject fields one at a time rather
   * than through injectMembers.
   */
  public static void injectManifestManager(
      TransactionFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(
      TransactionFragment instance, Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectGlossaryViewController(
      TransactionFragment instance, Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }
}
