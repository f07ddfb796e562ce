package com.velvomex.features.checking.recurringtransfer.ui.fragment;

/**
 * Hilt_RecurringTransferSuccessFragment casts generatedComponent() to this type, so it must be implemented.
 */
public interface RecurringTransferSuccessInjector {
  void inject(RecurringTransferSuccessFragment fragment);
}
