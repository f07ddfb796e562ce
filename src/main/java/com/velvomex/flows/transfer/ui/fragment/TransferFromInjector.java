/*
 * Declares one method that injects dependencies into a given TransferFromFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferFromInjector {
    void inject(TransferFromFragment fragment);
}
