package com.velvomex.features.checking.registration.ui.mvp.presenter;

import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Static setters that assign InvalidAddressPresenter fields directly. It sets the same four fields
 * as the InvalidNameAddressPresenter injector, except that the flow field here is named
 * registrationFlow.
 */
public abstract class ValuePropPresenterMembersInjector
        implements MembersInjector<InvalidAddressPresenter> {

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link InvalidAddressPresenter} instance.
     */
    public static void setRegistrationFlow(InvalidAddressPresenter instance,
            RegistrationFlow registrationFlow) {
        // Stored in registrationFlow, and null is kept as given.
        instance.registrationFlow = registrationFlow;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link InvalidAddressPresenter} instance.
     */
    public static void setMixpanelTracker(InvalidAddressPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link InvalidAddressPresenter} instance.
     */
    public static void setToolbar(InvalidAddressPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // toolbarBinderFactory holds the ToolbarModelFactory by reference.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

    /**
     * This static method injects a dependency of type {@link DestinationRegistry} into the specified
     * {@link InvalidAddressPresenter} instance.
     */
    public static void setWebViewModels(InvalidAddressPresenter instance,
            DestinationRegistry webViewModels) {
        // DestinationRegistry is stored in webViewModels, matching the setter name.
        instance.webViewModels = webViewModels;
    }

}
