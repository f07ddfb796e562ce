/*
 * Sets the fragment's presenter field directly to the given presenter, so the field must be
 * visible to this package.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment;

import com.velvomex.designcomponents.dialogs.ui.mvp.presenter.DatePickerDialogPresenter;

import dagger.MembersInjector;

public abstract class DatePickerPresenterInjector implements MembersInjector {
  public static void injectPresenter(DatePickerDialogFragment fragment,
      DatePickerDialogPresenter presenter) {
    fragment.presenter = presenter;
  }
}
