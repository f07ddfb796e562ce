/*
 * Fills the four @Inject fields of TransactionConfirmSellFragment from providers. One injector
 * holds a provider for each field, and injectMembers asks every provider for a value at call time,
 * so each fragment gets whatever its providers return then. Each static inject method sets one
 * field from a given provider. The fragment requests injection in onAttach.
 */
package com.velvomex.alnozo.transactions.sell;

import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionConfirmSellFragment_MembersInjector
    implements MembersInjector<TransactionConfirmSellFragment> {
  /**
   * Providers are kept and queried on each injection rather than resolved once in the constructor.
   */
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<ConversionUtils> conversionUtilsProvider;

  public TransactionConfirmSellFragment_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  /**
   * Same as the constructor, with the same argument order.
   */
  public static MembersInjector<TransactionConfirmSellFragment> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new TransactionConfirmSellFragment_MembersInjector(manifestManagerProvider, glossaryViewModelFactoryProvider, glossaryViewControllerProvider, conversionUtilsProvider);
  }

  @Override
  public void injectMembers(TransactionConfirmSellFragment instance) {
    // Fails early with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are package-private, which lets this class in the same package write
    // them directly.
    instance.manifestManager = manifestManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
    instance.conversionUtils = conversionUtilsProvider.get();
  }

  /**
   * Sets only one field; there is no check on instance here, so a null instance throws on the
   * write.
   */
  public static void injectManifestManager(TransactionConfirmSellFragment instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(TransactionConfirmSellFragment instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectGlossaryViewController(TransactionConfirmSellFragment instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  public static void injectConversionUtils(TransactionConfirmSellFragment instance,
      Provider<ConversionUtils> conversionUtilsProvider) {
    instance.conversionUtils = conversionUtilsProvider.get();
  }
}
