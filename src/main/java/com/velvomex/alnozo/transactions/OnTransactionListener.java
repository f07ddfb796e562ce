package com.velvomex.alnozo.transactions;

/**
 * Callbacks for confirming, advancing with an amount, cancelling and completing a transaction.
 */
public interface OnTransactionListener {
    void onConfirm();
    void onNext(float amount);
    void onCancel();
    void onTransactionComplete(String message);
}
