/*
 * Creates a RecurringTransferEditActionSheetPresenter through its no-argument constructor. Its two
 * dependencies are set later by the members injector.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RecurringTransferEditActionSheetPresenterFactory implements Factory<RecurringTransferEditActionSheetPresenter> {
  public static RecurringTransferEditActionSheetPresenter newInstance() {
    return new RecurringTransferEditActionSheetPresenter();
  }
}
