/*
 * Assigns the SetScheduleFlowGatewayPresenter to the fragment's presenter field, the only
 * dependency this injector sets; a repeated call replaces the stored presenter.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleFlowGatewayPresenter;

import dagger.MembersInjector;

public abstract class SetScheduleFlowGatewayMembersInjector implements MembersInjector<SetScheduleFlowGatewayFragment> {
    public static void injectPresenter(SetScheduleFlowGatewayFragment setScheduleFlowGatewayFragment, SetScheduleFlowGatewayPresenter setScheduleFlowGatewayPresenter) {
        setScheduleFlowGatewayFragment.presenter = setScheduleFlowGatewayPresenter;
    }
}
