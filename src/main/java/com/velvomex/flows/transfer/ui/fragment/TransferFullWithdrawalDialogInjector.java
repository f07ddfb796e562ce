/*
 * Declares one method that injects dependencies into a given TransferFullWithdrawalDialogFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferFullWithdrawalDialogInjector {
    void inject(TransferFullWithdrawalDialogFragment fragment);
}
