/*
 * Creates a RecurringTransferDDValuePropPresenter through its no-argument constructor. Its
 * dependencies are supplied afterwards by the matching members injector.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RecurringTransferDDValuePropPresenterFactory implements Factory<RecurringTransferDDValuePropPresenter> {
  public static RecurringTransferDDValuePropPresenter newInstance() {
    return new RecurringTransferDDValuePropPresenter();
  }
}
