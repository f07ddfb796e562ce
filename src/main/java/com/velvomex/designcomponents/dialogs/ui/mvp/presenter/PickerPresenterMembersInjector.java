/*
 * Dagger-style members injector whose injectHelper writes the given DateUtils straight into the
 * presenter's dateHelper field once the presenter has been constructed.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.presenter;

import com.velvomex.utils.DateUtils;

import dagger.MembersInjector;

public abstract class PickerPresenterMembersInjector implements MembersInjector<DatePickerDialogPresenter> {
    public static void injectHelper(DatePickerDialogPresenter instance, DateUtils helper){
        instance.dateHelper = helper;
    }
}
