package com.velvomex.features.checking.registration.ui.mvp.presenter;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Static setters that assign RegistrationCompletePresenter fields directly. Each writes a distinct
 * field, so they may run in any order, and no argument is null-checked.
 */
public abstract class ValuePropConfirmPresenterMembersInjector
        implements MembersInjector<RegistrationCompletePresenter> {

    /**
     * This static method injects a dependency of type {@link BrazeAnalyticsListener} into the specified
     * {@link RegistrationCompletePresenter} instance.
     */
    public static void setBrazeLogger(RegistrationCompletePresenter instance,
            BrazeAnalyticsListener brazeLogger) {
        // brazeLogger stores the BrazeAnalyticsListener alongside the separate mixpanelLogger.
        instance.brazeLogger = brazeLogger;
    }

    /**
     * This static method injects a dependency of type {@link ResourceTextProvider} into the specified
     * {@link RegistrationCompletePresenter} instance.
     */
    public static void setContentFactory(RegistrationCompletePresenter instance,
            ResourceTextProvider contentFactory) {
        // ResourceTextProvider goes into contentFactory, and a repeat call replaces it.
        instance.contentFactory = contentFactory;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link RegistrationCompletePresenter} instance.
     */
    public static void setFlow(RegistrationCompletePresenter instance, RegistrationFlow flow) {
        // The RegistrationFlow field is flow here, not registrationFlow.
        instance.flow = flow;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link RegistrationCompletePresenter} instance.
     */
    public static void setMixpanelTracker(RegistrationCompletePresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link RegistrationCompletePresenter} instance.
     */
    public static void setToolbar(RegistrationCompletePresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // toolbarBinderFactory keeps the ToolbarModelFactory reference, not a copy.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

}
