/*
 * Single-method interface whose implementer receives a RecurringTransferDDValuePropFragment
 * through inject.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

public interface RecurringTransferDDValuePropInjector {
  void inject(RecurringTransferDDValuePropFragment fragment);
}
