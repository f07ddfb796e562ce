/*
 * Fills the injected fields of TransactionWithdrawFragment from six providers. The constructor or
 * create stores the providers. injectMembers sets the three fields declared on TransactionFragment
 * through that class's static helpers. It then sets the fragment's own bankAccountService,
 * analyticLogger and transactionLogger, taking one value from each provider's get on every call.
 * The static inject methods set a single one of the fragment's own fields from a given provider.
 */
package com.velvomex.alnozo.transactions.withdraw;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.TransactionLogger;
import com.velvomex.alnozo.api.service.BankAccountService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.transactions.TransactionFragment_MembersInjector;
import com.velvomex.ui.contoller.GlossaryViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionWithdrawFragment_MembersInjector
		implements MembersInjector<TransactionWithdrawFragment> {
	private final Provider<ManifestManager> manifestManagerProvider;

	private final Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider;

	private final Provider<GlossaryViewController> glossaryViewControllerProvider;

	private final Provider<BankAccountService> bankAccountServiceProvider;

	private final Provider<AnalyticLogger> analyticLoggerProvider;

	private final Provider<TransactionLogger> transactionLoggerProvider;

	public TransactionWithdrawFragment_MembersInjector(
			Provider<ManifestManager> manifestManagerProvider,
			Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
			Provider<GlossaryViewController> glossaryViewControllerProvider,
			Provider<BankAccountService> bankAccountServiceProvider,
			Provider<AnalyticLogger> analyticLoggerProvider,
			Provider<TransactionLogger> transactionLoggerProvider) {
		// These checks run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and throws later when get is called on it.
		assert manifestManagerProvider != null;
		this.manifestManagerProvider = manifestManagerProvider;
		assert glossaryViewModelFactoryProvider != null;
		this.glossaryViewModelFactoryProvider = glossaryViewModelFactoryProvider;
		assert glossaryViewControllerProvider != null;
		this.glossaryViewControllerProvider = glossaryViewControllerProvider;
		assert bankAccountServiceProvider != null;
		this.bankAccountServiceProvider = bankAccountServiceProvider;
		assert analyticLoggerProvider != null;
		this.analyticLoggerProvider = analyticLoggerProvider;
		assert transactionLoggerProvider != null;
		this.transactionLoggerProvider = transactionLoggerProvider;
	}

	/**
	 * Same as calling the constructor, but returns the injector typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<TransactionWithdrawFragment> create(
			Provider<ManifestManager> manifestManagerProvider,
			Provider<GlossaryViewModelFactory> glossaryViewModelFactoryProvider,
			Provider<GlossaryViewController> glossaryViewControllerProvider,
			Provider<BankAccountService> bankAccountServiceProvider,
			Provider<AnalyticLogger> analyticLoggerProvider,
			Provider<TransactionLogger> transactionLoggerProvider) {
		return new TransactionWithdrawFragment_MembersInjector(
				manifestManagerProvider,
				glossaryViewModelFactoryProvider,
				glossaryViewControllerProvider,
				bankAccountServiceProvider,
				analyticLoggerProvider,
				transactionLoggerProvider);
	}

	@Override
	public void injectMembers(TransactionWithdrawFragment instance) {
		// A null fragment is rejected before any provider is queried.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields declared on TransactionFragment are set through that class's own injector
		// helpers, since they belong to the base class.
		TransactionFragment_MembersInjector.injectManifestManager(instance, manifestManagerProvider);
		TransactionFragment_MembersInjector.injectGlossaryViewModelFactory(instance,
				glossaryViewModelFactoryProvider);
		TransactionFragment_MembersInjector.injectGlossaryViewController(instance,
				glossaryViewControllerProvider);
		// These are the fields the fragment reads in onCreateView, onActivityCreated and
		// nextPress; they are package-private, which lets this class in the same package assign
		// them directly.
		instance.bankAccountService = bankAccountServiceProvider.get();
		instance.analyticLogger = analyticLoggerProvider.get();
		instance.transactionLogger = transactionLoggerProvider.get();
	}

	/**
	 * Each of these three static methods sets one field of the fragment with a single get call and
	 * leaves the other fields untouched.
	 */
	public static void injectBankAccountService(
			TransactionWithdrawFragment instance,
			Provider<BankAccountService> bankAccountServiceProvider) {
		instance.bankAccountService = bankAccountServiceProvider.get();
	}

	public static void injectAnalyticLogger(
			TransactionWithdrawFragment instance,
			Provider<AnalyticLogger> analyticLoggerProvider) {
		instance.analyticLogger = analyticLoggerProvider.get();
	}

	public static void injectTransactionLogger(
			TransactionWithdrawFragment instance,
			Provider<TransactionLogger> transactionLoggerProvider) {
		instance.transactionLogger = transactionLoggerProvider.get();
	}
}
