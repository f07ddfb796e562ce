/*
 * Fills a SetScheduleEnrollFragment's adapter, bottom sheet controller and presenter by direct
 * assignment. Each static setter touches one field only and takes the fragment first, and because
 * none depends on another, their order is free.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleEnrollPresenter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;

import dagger.MembersInjector;

public abstract class SetScheduleEnrollMembersInjector implements MembersInjector<SetScheduleEnrollFragment> {
    public static void injectAdapter(SetScheduleEnrollFragment setScheduleEnrollFragment, DiffAdapter diffAdapter) {
        setScheduleEnrollFragment.adapter = diffAdapter;
    }

    /**
     * The BottomSheetDialogController goes into the field named bottomSheetMenu; null is stored
     * without a check.
     */
    public static void injectBottomSheetMenu(SetScheduleEnrollFragment setScheduleEnrollFragment, BottomSheetDialogController bottomSheetDialogController) {
        setScheduleEnrollFragment.bottomSheetMenu = bottomSheetDialogController;
    }

    public static void injectPresenter(SetScheduleEnrollFragment setScheduleEnrollFragment, SetScheduleEnrollPresenter setScheduleEnrollPresenter) {
        setScheduleEnrollFragment.presenter = setScheduleEnrollPresenter;
    }
}
