/*
 * Static setters that give CardOrderConfirmedPresenter its dependencies by writing its fields
 * directly. They cover the toolbar model factory, two analytics event factories, the Mixpanel
 * logger, Android resources, the card order flow and the Braze analytics listener. Nothing is
 * validated, so whatever value is passed, null included, is stored as it is.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.checking.UnfundedCardOrderEventFactory;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class CardOrderConfirmedPresenterMembersInjector implements MembersInjector {

    public static void injectToolbarPresenter(CardOrderConfirmedPresenter instance,
        ToolbarModelFactory factory) {
        instance.toolbarBinderFactory = factory;
    }

    /**
     * Takes the Braze-package UnfundedCardOrderEventFactory and stores it in brazeEventFactory.
     * The Mixpanel-package class with the same simple name goes to eventFactory in the next
     * method, and the two types cannot be swapped.
     */
    public static void injectAnalyticsFactory(CardOrderConfirmedPresenter instance,
                                              UnfundedCardOrderEventFactory factory) {
        instance.brazeEventFactory = factory;
    }

    public static void injectMixpanelEventFactory(CardOrderConfirmedPresenter instance,
                                                  com.velvomex.mobile.shared.analytics.mixpanel.checking.UnfundedCardOrderEventFactory factory) {
        instance.eventFactory = factory;
    }

    public static void injectMixpanel(CardOrderConfirmedPresenter instance, MixpanelLogger logger) {
        instance.mixpanelLogger = logger;
    }

    public static void injectResources(CardOrderConfirmedPresenter instance, Resources resources) {
        instance.resources = resources;
    }

    public static void injectCardOrderFlow(CardOrderConfirmedPresenter instance,CardOrderFlow flow) {
        instance.flow = flow;
    }

    /**
     * The Braze listener is held in brazeLogger, apart from the Mixpanel logger set above.
     */
    public static void injectBraze(CardOrderConfirmedPresenter instance, BrazeAnalyticsListener brazeLogger) {
        instance.brazeLogger = brazeLogger;
    }
}
