/*
 * Fills the injected fields of ReturnDepositFragment through Dagger's MembersInjector interface.
 * It holds one javax.inject Provider per dependency. The base class fields (manifest manager,
 * glossary view model factory and glossary view controller) are set through
 * TransactionFragment_MembersInjector, and then the fields declared on ReturnDepositFragment are
 * assigned directly from each provider's get(). Static inject* methods set one field at a time.
 */
package com.velvomex.alnozo.transactions.deposit;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.transactions.TransactionFragment_MembersInjector;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Every field is final and set only in the constructor, so each injection reads the same providers
 * and calls get() again for every field.
 */
public final class ReturnDepositFragment_MembersInjector implements MembersInjector<ReturnDepositFragment> {
  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

  private final Provider<GlossaryViewController> glossaryViewControllerProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<BankAccountService> bankAccountServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<TransactionLogger> transactionLoggerProvider;

  /**
   * The providers are taken in the order of the fields, and that same order must be used when
   * calling create.
   */
  public ReturnDepositFragment_MembersInjector(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {  
    // These assert statements only run when the JVM has assertions enabled; otherwise a null
    // provider is stored and only fails when injectMembers calls get() on it.
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert glossaryViewModelFactoryProvider != null;
    this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
    assert glossaryViewControllerProvider != null;
    this.glossaryViewControllerProvider = glossaryViewControllerProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert bankAccountServiceProvider != null;
    this.bankAccountServiceProvider = bankAccountServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert transactionLoggerProvider != null;
    this.transactionLoggerProvider = transactionLoggerProvider;
  }

  /**
   * Same as the constructor; it returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ReturnDepositFragment> create(
      Provider<ManifestManager> manifestManagerProvider,
      Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
      Provider<GlossaryViewController> glossaryViewControllerProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<BankAccountService> bankAccountServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<TransactionLogger> transactionLoggerProvider) {  
      return new ReturnDepositFragment_MembersInjector(manifestManagerProvider, glossaryViewModelFactoryProvider, glossaryViewControllerProvider, transactionServiceProvider, bankAccountServiceProvider, userServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider, transactionLoggerProvider);
  }

  @Override
  public void injectMembers(ReturnDepositFragment instance) {
    // Injecting into null is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, so they are set before this class's own fields are
    // assigned.
    TransactionFragment_MembersInjector.injectManifestManager(instance, manifestManagerProvider);
    TransactionFragment_MembersInjector.injectGlossaryViewModelFactory(instance, glossaryViewModelFactoryProvider);
    TransactionFragment_MembersInjector.injectGlossaryViewController(instance, glossaryViewControllerProvider);
    instance.transactionService = transactionServiceProvider.get();
    instance.bankAccountService = bankAccountServiceProvider.get();
    instance.userService = userServiceProvider.get();
    // manifestManagerProvider is used twice, once for the base class injection above and once for
    // this class's own manifestManager field. Whether both receive the same object depends on how
    // the provider is scoped.
    instance.manifestManager = manifestManagerProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.transactionLogger = transactionLoggerProvider.get();
  }

  /**
   * Each of these static helpers calls get() once on the given provider and writes the result into
   * a single field of the fragment.
   */
  public static void injectTransactionService(
      ReturnDepositFragment instance, Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectBankAccountService(
      ReturnDepositFragment instance, Provider<BankAccountService> bankAccountServiceProvider) {
    instance.bankAccountService = bankAccountServiceProvider.get();
  }

  public static void injectUserService(
      ReturnDepositFragment instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectManifestManager(
      ReturnDepositFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectCompositeSubscription(
      ReturnDepositFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(
      ReturnDepositFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectTransactionLogger(
      ReturnDepositFragment instance, Provider<TransactionLogger> transactionLoggerProvider) {
    instance.transactionLogger = transactionLoggerProvider.get();
  }
}
