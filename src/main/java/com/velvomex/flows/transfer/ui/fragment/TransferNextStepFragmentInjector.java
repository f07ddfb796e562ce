/*
 * Declares the one call that fills a TransferNextStepFragment's members.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface TransferNextStepFragmentInjector {
   void injectFragment(TransferNextStepFragment fragment);
}
