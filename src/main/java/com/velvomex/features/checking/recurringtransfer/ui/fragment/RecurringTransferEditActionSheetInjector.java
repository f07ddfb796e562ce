/*
 * Single-method interface whose implementer receives a RecurringTransferEditActionSheetFragment
 * through inject.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

public interface RecurringTransferEditActionSheetInjector {
  void inject(RecurringTransferEditActionSheetFragment fragment);
}
