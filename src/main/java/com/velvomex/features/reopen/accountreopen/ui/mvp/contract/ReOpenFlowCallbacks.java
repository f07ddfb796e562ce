package com.velvomex.features.reopen.accountreopen.ui.mvp.contract;

/**
 * Hooks the reopen flow receives when the user continues or backs out.
 */
public interface ReOpenFlowCallbacks {

    /**
     * Called when the user selects continue
     */
    void onContinue();

    /**
     * Called when a user selects cancel
     */
    void onCancel();

}
