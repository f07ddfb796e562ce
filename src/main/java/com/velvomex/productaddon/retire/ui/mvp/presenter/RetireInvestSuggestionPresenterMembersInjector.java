/*
 * Static setters that fill RetireInvestSuggestionPresenter's flow, card service, toolbar and
 * card-info factories, view utilities, resources and analytics fields. Each one copies its
 * argument into one field without checks, so null is stored as is and a second call replaces the
 * first value. No two methods share a field, so the order of the calls is irrelevant.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter;

import android.content.res.Resources;

import com.velvomex.base.integration.service.CardsService;
import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory;
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow;
import com.velvomex.toolbar.ToolbarModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;
import com.velvomex.util.factory.CardInfoModelFactory;

import dagger.MembersInjector;

/**
 * Abstract with only static methods, so it is used without an instance.
 */
public abstract class RetireInvestSuggestionPresenterMembersInjector
        implements MembersInjector {

    public static void injectAddOnFlow(
            final RetireInvestSuggestionPresenter injectInstance,
            final AddOnFlow addOnFlow) {
        injectInstance.addOnFlow = addOnFlow;
    }

    /**
     * Stores the CardsService in cardService.
     */
    public static void injectCardsService(
            final RetireInvestSuggestionPresenter injectInstance,
            final CardsService cardsService) {
        injectInstance.cardService = cardsService;
    }

    /**
     * Stores the ToolbarModelFactory in toolbarBinderFactory.
     */
    public static void injectNavigator(
            final RetireInvestSuggestionPresenter injectInstance,
            final ToolbarModelFactory toolbarBinderFactory) {
        injectInstance.toolbarBinderFactory = toolbarBinderFactory;
    }

    /**
     * Takes a CardInfoModelFactory and stores it in cardInfoModelFactory; the method name does not
     * match what it sets.
     */
    public static void injectAlertBuilder(
            final RetireInvestSuggestionPresenter injectInstance,
            final CardInfoModelFactory cardInfoModelFactory) {
        injectInstance.cardInfoModelFactory = cardInfoModelFactory;
    }

    public static void injectViewUtils(
            final RetireInvestSuggestionPresenter injectInstance,
            final ViewUtils viewUtils) {
        injectInstance.viewUtils = viewUtils;
    }

    public static void injectResources(
            final RetireInvestSuggestionPresenter injectInstance,
            final Resources resources) {
        injectInstance.resources = resources;
    }

    public static void injectMixpanel(
            final RetireInvestSuggestionPresenter injectInstance,
            final MixpanelLogger mixpanelLogger) {
        injectInstance.mixpanelLogger = mixpanelLogger;
    }

    /**
     * Fully qualified because the imported ProductAddOnEventFactory is the braze one. This
     * mixpanel variant goes into eventFactory.
     */
    public static void injectMixpanelEventFactory(
            final RetireInvestSuggestionPresenter injectInstance,
            final com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory productAddOnEventFactory) {
        injectInstance.eventFactory = productAddOnEventFactory;
    }

    /**
     * Stores the BrazeAnalyticsListener in brazeLogger.
     */
    public static void injectBrazeTracker(
            final RetireInvestSuggestionPresenter injectInstance,
            final BrazeAnalyticsListener brazeAnalyticsListener) {
        injectInstance.brazeLogger = brazeAnalyticsListener;
    }

    public static void injectBrazeEventFactory(
            final RetireInvestSuggestionPresenter injectInstance,
            final ProductAddOnEventFactory productAddOnEventFactory) {
        injectInstance.brazeEventFactory = productAddOnEventFactory;
    }

    public static void injectRetireFactory(
            final RetireInvestSuggestionPresenter injectInstance,
            final RetireAddOnScreenFactory retireAddOnScreenFactory) {
        injectInstance.retireAddOnFactory = retireAddOnScreenFactory;
    }
}
