package com.velvomex.features.checking.recurringtransfer.ui.fragment;

/**
 * Hilt_RecurringTransferFlowGatewayFragment casts generatedComponent() to this type, so it must be implemented.
 */
public interface RecurringTransferFlowGatewayInjector {
  void inject(RecurringTransferFlowGatewayFragment fragment);
}
