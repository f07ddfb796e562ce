/*
 * Declares one method that injects dependencies into a given TransferFirstFundFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferFirstFundInjector {
    void inject(TransferFirstFundFragment fragment);
}
