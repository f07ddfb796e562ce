package com.velvomex.features.checking.registration.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

/**
 * Static setters that assign AccountLockedValuePropPresenter fields directly, so the target fields
 * must stay reachable from this package. It sets the same fields as the rejected-variant injector.
 */
public abstract class AccountLockedValuePropPresenterMembersInjector
        implements MembersInjector<AccountLockedValuePropPresenter> {

    /**
     * This static method injects a dependency of type {@link ResourceTextProvider} into the specified
     * {@link AccountLockedValuePropPresenter} instance.
     */
    public static void setFactory(AccountLockedValuePropPresenter instance,
            ResourceTextProvider contentFactory) {
        // contentFactory takes the ResourceTextProvider, and a repeat call replaces it.
        instance.contentFactory = contentFactory;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link AccountLockedValuePropPresenter} instance.
     */
    public static void setRegistrationFlow(AccountLockedValuePropPresenter instance,
            RegistrationFlow flow) {
        // Stored in flow without a null check, so a null is kept as given.
        instance.flow = flow;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link AccountLockedValuePropPresenter} instance.
     */
    public static void setMixpanelTracker(AccountLockedValuePropPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link Resources} into the specified
     * {@link AccountLockedValuePropPresenter} instance.
     */
    public static void setResources(AccountLockedValuePropPresenter instance, Resources resources) {
        instance.resources = resources;
    }

    /**
     * This static method injects a dependency of type {@link SpanTextFormatter} into the specified
     * {@link AccountLockedValuePropPresenter} instance.
     */
    public static void setSpanFormatter(AccountLockedValuePropPresenter instance,
            SpanTextFormatter spanUtils) {
        // SpanTextFormatter goes into spanUtils, and the AccountCreated injector has no such
        // setter.
        instance.spanUtils = spanUtils;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link AccountLockedValuePropPresenter} instance.
     */
    public static void setToolbar(AccountLockedValuePropPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // toolbarBinderFactory holds the ToolbarModelFactory reference, not a copy.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

}
