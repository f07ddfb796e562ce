/*
 * Two no-argument callbacks, one for cancelling and one for confirming, and neither passes any
 * result back.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

public interface TransferCallbacks {
    void onCancel();

    void onConfirm();
}
