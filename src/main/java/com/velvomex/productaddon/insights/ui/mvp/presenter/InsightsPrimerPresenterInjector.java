/*
 * Static field setters give an InsightsPrimerPresenter its collaborators: the add-on cell factory,
 * flow and flow model, a toolbar factory, and two analytics pairs, Braze and Mixpanel, each made
 * of an event factory and a logger. Every method is a bare assignment with no null check.
 */
package com.velvomex.productaddon.insights.ui.mvp.presenter;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory;
import com.velvomex.productaddon.ui.factory.AddOnCellFactory;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow;
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class InsightsPrimerPresenterInjector implements MembersInjector {

    public static void injectFactory(InsightsPrimerPresenter instance, AddOnCellFactory factory) {
        instance.addOnFactory = factory;
    }

    public static void injectFlow(InsightsPrimerPresenter instance, AddOnFlow flow) {
        instance.addOnFlow = flow;
    }

    /**
     * Fills addOnFlowModel, not addOnFlow, which injectFlow above sets.
     */
    public static void injectAddOnFlow(InsightsPrimerPresenter instance,
                                       AddOnFlowModel model) {
        instance.addOnFlowModel = model;
    }

    /**
     * Takes the Braze ProductAddOnEventFactory from the imported package. The Mixpanel factory
     * below shares the simple name, so it is written fully qualified.
     */
    public static void injectBrazeEvents(InsightsPrimerPresenter presenter,
                                         ProductAddOnEventFactory factory) {
        presenter.brazeEventFactory = factory;
    }

    public static void injectBraze(InsightsPrimerPresenter presenter, BrazeAnalyticsListener factory) {
        presenter.brazeLogger = factory;
    }

    /**
     * Stores the Mixpanel factory in eventFactory, while the Braze one above goes to
     * brazeEventFactory.
     */
    public static void injectMixpanelEvents(InsightsPrimerPresenter presenter,
            com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory factory) {
        presenter.eventFactory = factory;
    }

    public static void injectMixpanel(InsightsPrimerPresenter presenter,
                                      MixpanelLogger factory) {
        presenter.mixpanelLogger = factory;
    }

    public static void injectToolbar(InsightsPrimerPresenter instance, ToolbarModelFactory toolbarBinderFactory) {
        instance.toolbarBinderFactory = toolbarBinderFactory;
    }
}
