package com.velvomex.flows.transfer.ui.fragment;

/**
 * Hilt_TransferSuccessFragment casts generatedComponent() to this type before injecting.
 */
public interface TransferSuccessFragmentInjector {
  void injectTransferSuccessFragment(
      TransferSuccessFragment transferSuccessFragment);
}
