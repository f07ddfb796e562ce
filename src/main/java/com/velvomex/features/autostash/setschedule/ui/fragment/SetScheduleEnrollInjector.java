/*
 * Interface the component implements so Hilt_SetScheduleEnrollFragment can inject the concrete
 * fragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface SetScheduleEnrollInjector {
    void inject(SetScheduleEnrollFragment setScheduleEnrollFragment);
}
