/*
 * Single-method interface whose implementer receives a RecurringTransferConfirmFragment through
 * inject.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

public interface RecurringTransferConfirmInjector {
  void inject(RecurringTransferConfirmFragment fragment);
}
