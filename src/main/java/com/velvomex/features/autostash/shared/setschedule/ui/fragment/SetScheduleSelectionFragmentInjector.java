/*
 * Contract that the set-schedule component implements so Hilt_SetScheduleSelectionFragment can
 * inject a SetScheduleSelectionFragment.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment;

public interface SetScheduleSelectionFragmentInjector {

    public void injectSetScheduleSelectionFragment(
            SetScheduleSelectionFragment setScheduleSelectionFragment);
}
