package com.velvomex.features.checking.registration.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.features.checking.registration.ui.factory.ResourceTextProvider;
import com.velvomex.features.checking.registration.ui.mvp.flow.RegistrationFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

/**
 * Static setters that write AccountRejectedValuePropPresenter fields directly. Each writes a
 * distinct field, so the order of calls does not matter, and the field names match the
 * locked-variant injector.
 */
public abstract class AccountRejectedValuePropPresenterMembersInjector
        implements MembersInjector<AccountRejectedValuePropPresenter> {

    /**
     * This static method injects a dependency of type {@link ResourceTextProvider} into the specified
     * {@link AccountRejectedValuePropPresenter} instance.
     */
    public static void setFactory(AccountRejectedValuePropPresenter instance,
            ResourceTextProvider contentFactory) {
        // ResourceTextProvider is stored in contentFactory, and a later call overwrites it.
        instance.contentFactory = contentFactory;
    }

    /**
     * This static method injects a dependency of type {@link RegistrationFlow} into the specified
     * {@link AccountRejectedValuePropPresenter} instance.
     */
    public static void setRegistrationFlow(AccountRejectedValuePropPresenter instance,
            RegistrationFlow flow) {
        // The target field is flow, and the value is kept by reference.
        instance.flow = flow;
    }

    /**
     * This static method injects a dependency of type {@link MixpanelLogger} into the specified
     * {@link AccountRejectedValuePropPresenter} instance.
     */
    public static void setMixpanelTracker(AccountRejectedValuePropPresenter instance,
            MixpanelLogger mixpanelLogger) {
        instance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * This static method injects a dependency of type {@link Resources} into the specified
     * {@link AccountRejectedValuePropPresenter} instance.
     */
    public static void setResources(AccountRejectedValuePropPresenter instance,
            Resources resources) {
        // Resources is stored unchecked, so null is accepted here.
        instance.resources = resources;
    }

    /**
     * This static method injects a dependency of type {@link SpanTextFormatter} into the specified
     * {@link AccountRejectedValuePropPresenter} instance.
     */
    public static void setSpanFormatter(AccountRejectedValuePropPresenter instance,
            SpanTextFormatter spanUtils) {
        // spanUtils receives the SpanTextFormatter, although the setter is named setSpanFormatter.
        instance.spanUtils = spanUtils;
    }

    /**
     * This static method injects a dependency of type {@link ToolbarModelFactory} into the specified
     * {@link AccountRejectedValuePropPresenter} instance.
     */
    public static void setToolbar(AccountRejectedValuePropPresenter instance,
            ToolbarModelFactory toolbarBinderFactory) {
        // ToolbarModelFactory ends up in toolbarBinderFactory.
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }

}
