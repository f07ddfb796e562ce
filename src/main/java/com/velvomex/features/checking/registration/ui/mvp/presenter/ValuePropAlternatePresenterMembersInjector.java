package com.velvomex.features.checking.registration.ui.mvp.presenter;

import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Static setters for InvalidNameAddressPresenter. It mirrors the InvalidAddressPresenter injector,
 * but the RegistrationFlow field is named flow.
 */
public abstract class ValuePropAlternatePresenterMembersInjector
        implements MembersInjector<InvalidNameAddressPresenter> {

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link InvalidNameAddressPresenter} instance.
     */
    public static void setFlow(InvalidNameAddressPresenter instance, RegistrationFlow flow) {
        // flow keeps the RegistrationFlow reference, and a later call overwrites it.
        instance.flow = flow;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link InvalidNameAddressPresenter} instance.
     */
    public static void setMixpanelTracker(InvalidNameAddressPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link InvalidNameAddressPresenter} instance.
     */
    public static void setToolbar(InvalidNameAddressPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // ToolbarModelFactory lands in toolbarBinderFactory with no null check.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

    /**
     * This static method injects a dependency of type {@link DestinationRegistry} into the specified
     * {@link InvalidNameAddressPresenter} instance.
     */
    public static void setWebViewModels(InvalidNameAddressPresenter instance,
            DestinationRegistry webViewModels) {
        // DestinationRegistry goes into webViewModels. Each setter writes a different field, so
        // call order is free.
        instance.webViewModels = webViewModels;
    }

}
