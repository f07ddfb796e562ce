/*
 * Fills the injected fields of TransactionSellFragment from five Dagger providers. The three
 * fields the fragment inherits are set through TransactionFragment_MembersInjector's static
 * methods, and the two it declares are assigned directly. injectMembers sets the inherited fields
 * first and the fragment's own fields last, while the static inject methods let a caller set one
 * field on its own.
 */
package com.velvomex.alnozo.transactions.sell;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.transactions.TransactionFragment_MembersInjector;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionSellFragment_MembersInjector implements MembersInjector<TransactionSellFragment> {
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  public TransactionSellFragment_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at its first get().
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  /**
   * Takes the same five providers in the same order as the constructor and passes them on
   * unchanged.
   */
  public static MembersInjector<TransactionSellFragment> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {
    return new TransactionSellFragment_MembersInjector(
        manifestManagerProvider,
        glossaryViewModelFactoryProvider,
        glossaryViewControllerProvider,
        analyticLoggerProvider,
        transactionLoggerProvider);
  }

  @Override
  public void injectMembers(TransactionSellFragment instance) {
    // A null fragment fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from TransactionFragment are handed to TransactionFragment_MembersInjector,
    // one static call per field, before the fragment's own fields are set.
    TransactionFragment_MembersInjector.injectManifestManager(
        instance, manifestManagerProvider);
    TransactionFragment_MembersInjector.injectGlossaryViewModelFactory(
        instance, glossaryViewModelFactoryProvider);
    TransactionFragment_MembersInjector.injectGlossaryViewController(
        instance, glossaryViewControllerProvider);
    // get() is called on every injection, so whether two fragments share a logger depends on how
    // the provider is bound.
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Sets just this one field with a single get(); injectMembers does the same assignment inline.
   */
  public static void injectAnalyticLogger(
      TransactionSellFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      TransactionSellFragment instance, Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
