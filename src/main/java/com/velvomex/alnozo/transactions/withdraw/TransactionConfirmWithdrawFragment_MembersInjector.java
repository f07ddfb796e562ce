/*
 * Fills the five injected fields of TransactionConfirmWithdrawFragment from Dagger providers: bank
 * account service, manifest manager, glossary view model factory, glossary view controller and
 * analytic logger. Unlike the sell fragment's injector, it assigns every field directly, since all
 * five are declared on this fragment itself. injectMembers sets them in one pass, while each
 * static inject method sets a single field.
 */
package com.velvomex.alnozo.transactions.withdraw;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionConfirmWithdrawFragment_MembersInjector implements MembersInjector<TransactionConfirmWithdrawFragment> {
  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  public TransactionConfirmWithdrawFragment_MembersInjector(
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // The asserts check only when assertions are enabled; with them off, a null provider is kept
    // and the failure shows up at the first injection.
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Passes its providers straight to the constructor in the same order.
   */
  public static MembersInjector<TransactionConfirmWithdrawFragment> create(
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new TransactionConfirmWithdrawFragment_MembersInjector(
        bankAccountServiceProvider,
        manifestManagerProvider,
        glossaryViewModelFactoryProvider,
        glossaryViewControllerProvider,
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(TransactionConfirmWithdrawFragment instance) {
    // A null target is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to injectMembers asks every provider again; whether the same object comes back
    // each time depends on the provider's binding.
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
    instance.glossaryViewController = glossaryViewControllerProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets only bankAccountService; the remaining static methods follow the same one-field pattern,
   * each for its own field.
   */
  public static void injectBankAccountService(
      TransactionConfirmWithdrawFragment instance, Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectManifestManager(
      TransactionConfirmWithdrawFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectGlossaryViewModelFactory(
      TransactionConfirmWithdrawFragment instance,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider) {
    instance.glossaryViewModelFactory = glossaryViewModelFactoryProvider.get();
  }

  public static void injectGlossaryViewController(
      TransactionConfirmWithdrawFragment instance,
      Provider<GlossaryViewController> glossaryViewControllerProvider) {
    instance.glossaryViewController = glossaryViewControllerProvider.get();
  }

  /**
   * Same pattern for analyticLogger, the field onCreateView uses to log the view event.
   */
  public static void injectAnalyticLogger(
      TransactionConfirmWithdrawFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
