/*
 * Static setters that write a Resources instance and two analytics loggers directly into fields of
 * a HomeInsuranceValuePropPresenter. An injector can fill these after the presenter has been built
 * by its no-argument constructor. Each setter overwrites any earlier value.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.mixpanel.MixpanelLogger;

import dagger.MembersInjector;

public abstract class HomeInsuranceValuePropMembersInjector implements MembersInjector {

    public static void injectResources(HomeInsuranceValuePropPresenter setTo, Resources resources) {
        setTo.resources = resources;
    }

    public static void injectMixpanelManager(HomeInsuranceValuePropPresenter setTo, MixpanelLogger mixpanelLogger) {
        setTo.mixpanelLogger = mixpanelLogger;
    }

    public static void injectBrazeManager(HomeInsuranceValuePropPresenter setTo, BrazeAnalyticsListener braze) {
        setTo.brazeLogger = braze;
    }
}
