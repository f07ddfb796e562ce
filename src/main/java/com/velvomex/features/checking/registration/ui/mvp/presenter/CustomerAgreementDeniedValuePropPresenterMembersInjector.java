package com.velvomex.features.checking.registration.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider;
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationLoadListener;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.Defaults;

import dagger.MembersInjector;

/**
 * Static setters that write CustomerAgreementDeniedValuePropPresenter fields directly. This
 * presenter takes a RegistrationLoadListener and Defaults instead of a RegistrationFlow.
 */
public abstract class CustomerAgreementDeniedValuePropPresenterMembersInjector
        implements MembersInjector<CustomerAgreementDeniedValuePropPresenter> {

    /**
     * This static method injects a dependency of type {@link RegistrationLoadListener} into the specified
     * {@link CustomerAgreementDeniedValuePropPresenter} instance.
     */
    public static void setLoadListener(CustomerAgreementDeniedValuePropPresenter instance,
            RegistrationLoadListener loadListener) {
        // loadListener is stored by reference. A later call replaces it, and null is not rejected.
        instance.loadListener = loadListener;
    }

    /**
     * This static method injects a dependency of type {@link ResourceTextProvider} into the specified
     * {@link CustomerAgreementDeniedValuePropPresenter} instance.
     */
    public static void setContentFactory(CustomerAgreementDeniedValuePropPresenter instance,
            ResourceTextProvider contentFactory) {
        // ResourceTextProvider goes into contentFactory, as in the other value-prop presenters.
        instance.contentFactory = contentFactory;
    }

    /**
     * This static method injects a dependency of type {@link Defaults} into the specified
     * {@link CustomerAgreementDeniedValuePropPresenter} instance.
     */
    public static void setDefaults(CustomerAgreementDeniedValuePropPresenter instance,
            Defaults defaults) {
        // Defaults is stored as given, and nothing here reads or validates it.
        instance.defaults = defaults;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link CustomerAgreementDeniedValuePropPresenter} instance.
     */
    public static void setMixpanelTracker(CustomerAgreementDeniedValuePropPresenter instance,
            MixpanelLogger mixpanelLogger) {
        // Each setter targets a different field, so the calls can run in any order.
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link Resources} into the specified
     * {@link CustomerAgreementDeniedValuePropPresenter} instance.
     */
    public static void setResources(CustomerAgreementDeniedValuePropPresenter instance,
            Resources resources) {
        // Resources is assigned unchecked.
        instance.resources = resources;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link CustomerAgreementDeniedValuePropPresenter} instance.
     */
    public static void setToolbar(CustomerAgreementDeniedValuePropPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // toolbarBinderFactory receives the ToolbarModelFactory.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

}
