package com.velvomex.features.invest.sell.ui.activity;

/**
 * generatedComponent() is cast to this in TransactionSellActivityBase.inject to fill the activity's fields.
 */
public interface TransactionSellActivityInjector {
    void injectTransactionSellActivity(TransactionSellActivity transactionSellActivity);
}
