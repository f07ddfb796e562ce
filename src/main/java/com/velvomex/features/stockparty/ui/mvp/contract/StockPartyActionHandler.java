/*
 * Callback contract for a cancel/confirm pair of actions, where isActionEnabled reports whether
 * the action can currently be taken.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

public interface StockPartyActionHandler {
    void onCancel();
    boolean isActionEnabled();
    void onConfirm();
}
