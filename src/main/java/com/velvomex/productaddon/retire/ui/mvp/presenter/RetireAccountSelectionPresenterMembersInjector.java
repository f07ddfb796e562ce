/*
 * Static setters that Dagger member injection uses to fill RetireAccountSelectionPresenter's flow,
 * user service, UI factories, resources and analytics fields. Each method assigns its one argument
 * to one presenter field with no check, so a null argument stores null and a repeat call
 * overwrites the earlier value. Every method writes a different field, so the order of the calls
 * does not change the result. The fields are written from this class, so they cannot be private.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.factory.DialogFactory;
import com.velvomex.base.integration.service.UserServiceNew;
import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory;
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory;
import com.velvomex.productaddon.ui.factory.AddOnCellFactory;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel;
import com.velvomex.segment.SegmentDataController;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.utils.factory.MovementMethodFactory;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

/**
 * Abstract with only static members, so it is never instantiated and callers use the static
 * methods directly.
 */
public abstract class RetireAccountSelectionPresenterMembersInjector
        implements MembersInjector {

    public static void injectAddOnFlow(
            final RetireAccountSelectionPresenter injectInstance,
            final AddOnFlow addOnFlow) {
        injectInstance.addOnFlow = addOnFlow;
    }

    public static void injectUserService(
            final RetireAccountSelectionPresenter injectInstance,
            final UserServiceNew userService) {
        injectInstance.userService = userService;
    }

    /**
     * Stores the AddOnFlowModel in addOnFlowModel; the method name does not match the field.
     */
    public static void injectFlowListener(
            final RetireAccountSelectionPresenter injectInstance,
            final AddOnFlowModel addOnFlowModel) {
        injectInstance.addOnFlowModel = addOnFlowModel;
    }

    /**
     * The AddOnCellFactory is stored in addOnFactory.
     */
    public static void injectFactory(
            final RetireAccountSelectionPresenter injectInstance,
            final AddOnCellFactory addOnCellFactory) {
        injectInstance.addOnFactory = addOnCellFactory;
    }

    /**
     * The formatter is kept in spanUtils.
     */
    public static void injectSpanFormatter(
            final RetireAccountSelectionPresenter injectInstance,
            final SpanTextFormatter spanTextFormatter) {
        injectInstance.spanUtils = spanTextFormatter;
    }

    /**
     * Stores the ToolbarModelFactory in toolbarBinderFactory.
     */
    public static void injectNavigator(
            final RetireAccountSelectionPresenter injectInstance,
            final ToolbarModelFactory toolbarBinderFactory) {
        injectInstance.toolbarBinderFactory = toolbarBinderFactory;
    }

    /**
     * Stores the AlertModelFactory in alertModelFactory.
     */
    public static void injectAlertBuilder(
            final RetireAccountSelectionPresenter injectInstance,
            final AlertModelFactory alertModelFactory) {
        injectInstance.alertModelFactory = alertModelFactory;
    }

    public static void injectViewUtils(
            final RetireAccountSelectionPresenter injectInstance,
            final ViewUtils viewUtils) {
        injectInstance.viewUtils = viewUtils;
    }

    /**
     * Stores the MovementMethodFactory in movementMethodFactory.
     */
    public static void injectFactoryUtils(
            final RetireAccountSelectionPresenter injectInstance,
            final MovementMethodFactory movementMethodFactory) {
        injectInstance.movementMethodFactory = movementMethodFactory;
    }

    public static void injectResources(
            final RetireAccountSelectionPresenter injectInstance,
            final Resources resources) {
        injectInstance.resources = resources;
    }

    /**
     * Stores the DialogFactory in glossaryFactory.
     */
    public static void injectStringFactory(
            final RetireAccountSelectionPresenter injectInstance,
            final DialogFactory dialogFactory) {
        injectInstance.glossaryFactory = dialogFactory;
    }

    /**
     * Stores the SegmentDataController in segmentLogger.
     */
    public static void injectSegment(
            final RetireAccountSelectionPresenter injectInstance,
            final SegmentDataController segmentDataController) {
        injectInstance.segmentLogger = segmentDataController;
    }

    public static void injectMixpanel(
            final RetireAccountSelectionPresenter injectInstance,
            final MixpanelLogger mixpanelLogger) {
        injectInstance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * The mixpanel ProductAddOnEventFactory is written with its full package name because the
     * braze type of the same simple name is the imported one. This one goes into eventFactory,
     * while the braze one goes into brazeEventFactory.
     */
    public static void injectMixpanelEventFactory(
            final RetireAccountSelectionPresenter injectInstance,
            final com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory productAddOnEventFactory) {
        injectInstance.eventFactory = productAddOnEventFactory;
    }

    /**
     * Stores the BrazeAnalyticsListener in brazeLogger.
     */
    public static void injectBrazeTracker(
            final RetireAccountSelectionPresenter injectInstance,
            final BrazeAnalyticsListener brazeAnalyticsListener) {
        injectInstance.brazeLogger = brazeAnalyticsListener;
    }

    public static void injectBrazeEventFactory(
            final RetireAccountSelectionPresenter injectInstance,
            final ProductAddOnEventFactory productAddOnEventFactory) {
        injectInstance.brazeEventFactory = productAddOnEventFactory;
    }

    public static void injectRetireFactory(
            final RetireAccountSelectionPresenter injectInstance,
            final RetireAddOnScreenFactory retireAddOnScreenFactory) {
        injectInstance.retireAddOnFactory = retireAddOnScreenFactory;
    }
}
