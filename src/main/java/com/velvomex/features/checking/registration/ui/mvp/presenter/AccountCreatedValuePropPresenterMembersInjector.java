package com.velvomex.features.checking.registration.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

/**
 * Static setters that write AccountCreatedValuePropPresenter fields directly. Each one touches a
 * different field, so the calls can run in any order.
 */
public abstract class AccountCreatedValuePropPresenterMembersInjector
        implements MembersInjector<AccountCreatedValuePropPresenter> {

    /**
     * This static method injects a dependency of type {@link ResourceTextProvider} into the specified
     * {@link AccountCreatedValuePropPresenter} instance.
     */
    public static void setFactory(AccountCreatedValuePropPresenter instance,
            ResourceTextProvider contentFactory) {
        // ResourceTextProvider is kept in contentFactory, and setFactory is the only setter here
        // that writes it.
        instance.contentFactory = contentFactory;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link AccountCreatedValuePropPresenter} instance.
     */
    public static void setRegistrationFlow(AccountCreatedValuePropPresenter instance,
            RegistrationFlow flow) {
        // The field is flow, not registrationFlow as in some sibling presenters.
        instance.flow = flow;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link AccountCreatedValuePropPresenter} instance.
     */
    public static void setMixpanelTracker(AccountCreatedValuePropPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link Resources} into the specified
     * {@link AccountCreatedValuePropPresenter} instance.
     */
    public static void setResources(AccountCreatedValuePropPresenter instance, Resources resources) {
        // Resources is stored by reference, and nothing here copies or checks it.
        instance.resources = resources;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link AccountCreatedValuePropPresenter} instance.
     */
    public static void setToolbar(AccountCreatedValuePropPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // ToolbarModelFactory lands in toolbarBinderFactory, and a null argument is stored
        // unchanged.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

}
