package com.velvomex.features.checking.registration.ui.mvp.presenter;

import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Static setters for ConfirmSkipFundingPresenter, the type that SimpleValuePropPresenterFactory
 * creates. Fields are assigned directly with no checks.
 */
public abstract class SimpleValuePropPresenterMembersInjector
        implements MembersInjector<ConfirmSkipFundingPresenter> {

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link ConfirmSkipFundingPresenter} instance.
     */
    public static void setMixpanelTracker(ConfirmSkipFundingPresenter instance,
            MixpanelLogger mixpanelLogger) {
        // Each setter writes its own field, so call order is free.
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link ConfirmSkipFundingPresenter} instance.
     */
    public static void setRegistrationFlow(ConfirmSkipFundingPresenter instance,
            RegistrationFlow registrationFlow) {
        // Stored in registrationFlow, and a null argument is kept unchanged.
        instance.registrationFlow = registrationFlow;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link ConfirmSkipFundingPresenter} instance.
     */
    public static void setToolbar(ConfirmSkipFundingPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // ToolbarModelFactory goes into toolbarBinderFactory by reference.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

}
