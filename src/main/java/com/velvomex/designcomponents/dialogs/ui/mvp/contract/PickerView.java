/*
 * View contract for a date picker: the presenter sets the title, shows a date, a minimum date or a
 * selected timestamp, reports errors, hides progress and dismisses.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface PickerView extends PresenterArgs {
    void setTitle(CharSequence title);

    void showDate(int year, int month, int day);

    void showError();

    void hideProgress();

    void dismiss();

    void showMinDate(long minDate);

    void showSelectedDate(long timestamp);
}
