/*
 * One static setter that stores the given RecurringTransferEditActionSheetPresenter into the
 * fragment's presenter field, replacing any earlier value, null included.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferEditActionSheetPresenter;

public abstract class RecurringTransferEditActionSheetFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RecurringTransferEditActionSheetFragment instance,
      RecurringTransferEditActionSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
