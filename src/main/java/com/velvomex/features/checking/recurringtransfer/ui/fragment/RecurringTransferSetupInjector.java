package com.velvomex.features.checking.recurringtransfer.ui.fragment;

/**
 * Hilt_RecurringTransferSetupFragment casts generatedComponent() to this type, so it must be implemented.
 */
public interface RecurringTransferSetupInjector {
  void inject(RecurringTransferSetupFragment fragment);
}
