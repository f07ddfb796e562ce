/*
 * Hilt_TransactionLoaderFragment casts its generated component to this type to inject itself.
 */
package com.velvomex.features.invest.loader.ui.fragment;

public interface TransactionLoaderInjector {
    void inject(TransactionLoaderFragment transactionLoaderFragment);
}
