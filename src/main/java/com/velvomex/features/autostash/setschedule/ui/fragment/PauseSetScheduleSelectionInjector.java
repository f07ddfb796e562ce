/*
 * Interface the component implements so Hilt_PauseSetScheduleSelectionFragment can inject the
 * concrete fragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface PauseSetScheduleSelectionInjector {
    void inject(PauseSetScheduleSelectionFragment pauseSetScheduleSelectionFragment);
}
