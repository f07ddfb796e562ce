/*
 * Sets a PauseSetScheduleSelectionFragment's adapter, dialog shower and presenter through three
 * static field writes. None of them reads the fragment's state, so they can run in any order, and
 * repeating one replaces the previous value.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.PauseSetScheduleSelectionPresenter;

import dagger.MembersInjector;

public abstract class PauseSetScheduleSelectionMembersInjector implements MembersInjector<PauseSetScheduleSelectionFragment> {
    public static void injectAdapter(PauseSetScheduleSelectionFragment pauseSetScheduleSelectionFragment, DiffAdapter diffAdapter) {
        pauseSetScheduleSelectionFragment.adapter = diffAdapter;
    }

    /**
     * The only place in this injector that sets the DialogShower; the argument is stored
     * unchecked, null included.
     */
    public static void injectDialogShower(PauseSetScheduleSelectionFragment pauseSetScheduleSelectionFragment, DialogShower dialogShower) {
        pauseSetScheduleSelectionFragment.dialogShower = dialogShower;
    }

    public static void injectPresenter(PauseSetScheduleSelectionFragment pauseSetScheduleSelectionFragment, PauseSetScheduleSelectionPresenter pauseSetScheduleSelectionPresenter) {
        pauseSetScheduleSelectionFragment.presenter = pauseSetScheduleSelectionPresenter;
    }
}
