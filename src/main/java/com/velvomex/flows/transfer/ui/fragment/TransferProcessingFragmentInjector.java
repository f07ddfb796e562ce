package com.velvomex.flows.transfer.ui.fragment;

/**
 * Hilt_TransferProcessingFragment casts rb() to this type before injecting.
 */
public interface TransferProcessingFragmentInjector {
  void injectTransferProcessingFragment(
      TransferProcessingFragment transferProcessingFragment);
}
