/*
 * Creates a RecurringTransferConfirmPresenter through its no-argument constructor. Its
 * dependencies are set later by the matching members injector.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RecurringTransferConfirmPresenterFactory implements Factory<RecurringTransferConfirmPresenter> {
  public static RecurringTransferConfirmPresenter newInstance() {
    return new RecurringTransferConfirmPresenter();
  }
}
