/*
 * Declares the single entry point that injects dependencies into a FullWithdrawalFailedFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface FullWithdrawalFailedInjector {
    void inject(FullWithdrawalFailedFragment fragment);
}
