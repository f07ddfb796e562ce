/*
 * Declares the single injection entry point for TransferNextStepPersonalLendingFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferNextStepPersonalLendingFragmentInjector {
   void injectFragment(TransferNextStepPersonalLendingFragment fragment);
}
