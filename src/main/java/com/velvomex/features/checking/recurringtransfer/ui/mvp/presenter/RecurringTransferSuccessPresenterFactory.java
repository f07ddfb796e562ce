/*
 * Creates a RecurringTransferSuccessPresenter through its no-argument constructor. Its
 * dependencies are supplied later by the matching members injector.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RecurringTransferSuccessPresenterFactory implements Factory<RecurringTransferSuccessPresenter> {
  public static RecurringTransferSuccessPresenter newInstance() {
    return new RecurringTransferSuccessPresenter();
  }
}
