/*
 * Sets the fragment's presenter field directly to the given presenter, so the field must be
 * accessible from this package.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment;

import com.velvomex.designcomponents.dialogs.ui.mvp.presenter.OptionPickerDialogPresenter;

import dagger.MembersInjector;

public abstract class OptionPickerPresenterInjector implements MembersInjector {
  public static void injectPresenter(OptionPickerDialogFragment fragment,
      OptionPickerDialogPresenter presenter) {
    fragment.presenter = presenter;
  }
}
