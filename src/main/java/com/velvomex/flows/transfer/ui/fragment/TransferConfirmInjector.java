/*
 * Declares one method that injects dependencies into a given TransferConfirmFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferConfirmInjector {
    void inject(TransferConfirmFragment fragment);
}
