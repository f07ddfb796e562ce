/*
 * Interface the component implements so Hilt_SetScheduleFlowGatewayFragment can inject the
 * concrete fragment.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

public interface SetScheduleFlowGatewayInjector {
    void inject(SetScheduleFlowGatewayFragment setScheduleFlowGatewayFragment);
}
