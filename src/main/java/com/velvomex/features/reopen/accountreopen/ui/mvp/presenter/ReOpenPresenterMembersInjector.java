/*
 * Provides static setters that copy each dependency straight into a package-visible field of
 * ReOpenPlatformTiersPresenter, one setter per field, for use on a presenter built by
 * ReOpenPlatformTiersPresenterFactory.create(). Each setter writes a different field, so the order
 * of calls does not matter. However, any field stays null until its own setter has run. No
 * argument is checked for null, and a repeated call overwrites the earlier value.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.factory.DialogFactory;
import com.velvomex.base.integration.service.PlatformTiersService;
import com.velvomex.features.onboarding.signup.platformtiers.factory.PlatformTierViewModelFactory;
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.PlatformTiersFlow;
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory;
import com.velvomex.segment.SegmentDataController;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

/**
 * Declared abstract, so only its static setters can be used without a subclass.
 */
public abstract class ReOpenPresenterMembersInjector implements MembersInjector<ReOpenPlatformTiersPresenter> {

    public static void injectFlow(ReOpenPlatformTiersPresenter instance, AccountReOpenFlow flow) {
        instance.accountReOpenFlow = flow;
    }

    public static void injectAlerts(ReOpenPlatformTiersPresenter instance, AlertModelFactory alerts) {
        instance.alertModelFactory = alerts;
    }

    public static void injectEventFactory(ReOpenPlatformTiersPresenter instance, ReOpenEventFactory reOpenEventFactory) {
        instance.eventFactory = reOpenEventFactory;
    }

    /**
     * The DialogFactory is stored in the presenter's glossaryFactory field, not in a field named
     * after the parameter.
     */
    public static void injectBaseFactory(ReOpenPlatformTiersPresenter instance, DialogFactory baseFactory) {
        instance.glossaryFactory = baseFactory;
    }

    public static void injectMixpanel(ReOpenPlatformTiersPresenter instance, MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    public static void injectPlatformTiersFactory(ReOpenPlatformTiersPresenter instance, PlatformTierViewModelFactory platformTiersFactory) {
        instance.platformTiersFactory = platformTiersFactory;
    }

    public static void injectPlatformTiersFlow(ReOpenPlatformTiersPresenter instance, PlatformTiersFlow platformTiersFlow) {
        instance.platformTiersFlow = platformTiersFlow;
    }

    public static void injectPlatformTiersService(ReOpenPlatformTiersPresenter instance, PlatformTiersService platformTiersService) {
        instance.platformTiersService = platformTiersService;
    }

    public static void injectResources(ReOpenPlatformTiersPresenter instance, Resources resources) {
        instance.resources = resources;
    }

    /**
     * The SegmentDataController is stored as segmentLogger on the presenter.
     */
    public static void injectSegment(ReOpenPlatformTiersPresenter instance, SegmentDataController segmentLogger) {
        instance.segmentLogger = segmentLogger;
    }

    /**
     * The ToolbarModelFactory goes into the toolbarBinderFactory field, whose name differs from
     * the parameter's.
     */
    public static void injectToolbar(ReOpenPlatformTiersPresenter instance, ToolbarModelFactory toolbarModelFactory) {
        instance.toolbarBinderFactory = toolbarModelFactory;
    }

    /**
     * Like every setter here, this assigns without any check, so passing null leaves the field
     * null.
     */
    public static void injectViewUtils(ReOpenPlatformTiersPresenter instance, ViewUtils viewUtils) {
        instance.viewUtils = viewUtils;
    }

}
