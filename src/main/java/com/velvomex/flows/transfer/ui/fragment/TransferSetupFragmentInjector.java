package com.velvomex.flows.transfer.ui.fragment;

/**
 * Hilt_TransferSetupFragment casts generatedComponent() to this type before injecting.
 */
public interface TransferSetupFragmentInjector {
  void injectTransferSetupFragment(TransferSetupFragment transferSetupFragment);
}
