package com.velvomex.flows.transfer.ui.fragment;

/**
 * Hilt_TransferToFragment casts generatedComponent() to this type before injecting.
 */
public interface TransferToFragmentInjector {
  void injectTransferToFragment(TransferToFragment transferToFragment);
}
