/*
 * Dagger-style factory whose static create builds a new DatePickerDialogPresenter with no
 * arguments, so each call returns a fresh instance.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class PickerPresenterFactory implements Factory<DatePickerDialogPresenter> {
    public static DatePickerDialogPresenter create() {
        return new DatePickerDialogPresenter();
    }
}
