/*
 * Declares the single method that fills a TransferNextStepDirectDepositFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferNextStepDirectDepositFragmentInjector {
   void injectFragment(TransferNextStepDirectDepositFragment fragment);
}
