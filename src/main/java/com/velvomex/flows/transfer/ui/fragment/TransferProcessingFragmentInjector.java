package com.velvomex.flows.transfer.ui.fragment;

/**
 * Hilt_TransferProcessingFragment casts generatedComponent() to this type before injecting.
 */
public interface TransferProcessingFragmentInjector {
  void injectTransferProcessingFragment(
      TransferProcessingFragment transferProcessingFragment);
}
