/*
 * Single-method interface whose implementer receives a RecurringTransferEditFragment through
 * inject.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

public interface RecurringTransferEditInjector {
  void inject(RecurringTransferEditFragment fragment);
}
