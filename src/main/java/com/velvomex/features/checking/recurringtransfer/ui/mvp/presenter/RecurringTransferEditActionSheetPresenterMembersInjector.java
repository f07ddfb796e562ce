/*
 * Writes two dependencies straight into RecurringTransferEditActionSheetPresenter fields, one
 * method each. Nulls are stored as given, and the two calls can run in either order.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter;
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTogglePublisher;
import dagger.MembersInjector;

public abstract class RecurringTransferEditActionSheetPresenterMembersInjector implements MembersInjector<RecurringTransferEditActionSheetPresenter> {
  public static void injectTogglePublisher(RecurringTransferEditActionSheetPresenter instance,
      RecurringTransferTogglePublisher togglePublisher) {
    // The toggle publisher goes into recurringTransferToggleEventPublisher, a longer name than the
    // parameter's.
    instance.recurringTransferToggleEventPublisher = togglePublisher;
  }

  public static void injectFormatter(RecurringTransferEditActionSheetPresenter instance,
      RecurringTransferTextFormatter formatter) {
    // A RecurringTransferTextFormatter is stored in recurringTransferUtil, so the field name does
    // not reveal its type.
    instance.recurringTransferUtil = formatter;
  }
}
