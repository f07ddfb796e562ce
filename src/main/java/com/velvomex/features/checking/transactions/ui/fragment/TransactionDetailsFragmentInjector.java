package com.velvomex.features.checking.transactions.ui.fragment;

/**
 * Hilt_TransactionDetailsFragment casts its generated component to this type in order to inject.
 */
public interface TransactionDetailsFragmentInjector {
    void injectTransactionDetailsFragment(TransactionDetailsFragment fragment);
}
