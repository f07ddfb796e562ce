/*
 * Single entry point that fills a TransactionListFragment's members from its component.
 */
package com.velvomex.features.checking.transactions.ui.fragment;

public interface TransactionListFragmentInjector {
    void injectTransactionListFragment(TransactionListFragment fragment);
}
