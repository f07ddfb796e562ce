/*
 * Drives the insights primer screen. On each start it pushes a back app bar, logs the primer view
 * to Mixpanel and Braze, then gives the view its button labels, click handlers and cells. The
 * primary button logs a continue event and moves the add-on flow to loading, while the secondary
 * button logs an exit event and completes the flow. The view is stored through a delegate bound to
 * viewState, which onStop resets, so attachView must run before onStart.
 */
package com.velvomex.productaddon.insights.ui.mvp.presenter

import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.insights.ui.mvp.contract.InsightsPrimerView
import com.velvomex.productaddon.ui.factory.AddOnCellFactory
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

internal class InsightsPrimerPresenter @Inject constructor() : BasePresenter {

    lateinit var toolbarBinderFactory: ToolbarModelFactory
        @Inject set


    lateinit var eventFactory: ProductAddOnEventFactory
        @Inject set

    lateinit var mixpanelLogger: MixpanelLogger
        @Inject set

    lateinit var brazeEventFactory: BrazeProductAddOnEventFactory
        @Inject set

    lateinit var brazeLogger: BrazeAnalyticsListener
        @Inject set

    lateinit var addOnFactory: AddOnCellFactory
        @Inject set

    lateinit var addOnFlow: AddOnFlow
        @Inject set

    lateinit var addOnFlowModel: AddOnFlowModel
        @Inject set

    /**
     * This is the holder that viewDelegate is bound to, and onStop resets it.
     */
    private val viewState = DelegateHolder()
    private val viewDelegate = LateInitProperty<InsightsPrimerView>(viewState)
    /**
     * Only attachView assigns this.
     */
    var view: InsightsPrimerView by viewDelegate

    fun attachView(view: InsightsPrimerView) {
        this.view = view
    }

    override fun onDestroy() {

    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        trackScreenView()
        setupScreen()
    }

    fun trackPrimaryView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.insightsPrimerContinueEvent())
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.insightsPrimerViewEvent())
        // The Braze event carries the add-on context from the shared flow model. Because this runs
        // on every onStart, each return to the screen logs another view.
        brazeLogger.attachListener(brazeEventFactory.primerScreenView(addOnFlowModel.addOnContext))
    }

    fun trackSecondaryView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.insightsPrimerExitEvent())
    }

    internal fun onPrimaryCtaClick() {
        trackPrimaryView()
        addOnFlow.showLoading()
    }

    internal fun onSecondaryCtaClick() {
        trackSecondaryView()
        addOnFlow.onComplete()
    }

    fun setupScreen() {
        // Method references let the view call presenter logic without knowing the presenter type.
        view.setClickAction(StringResources2.primaryButtonText, ::onPrimaryCtaClick)
        view.scheduleAction(StyleIds.secondaryButtonText, ::onSecondaryCtaClick)
        view.showItems(addOnFactory.fullPrimerCells())
    }

    override fun onStop() {
        viewState.reset()
    }
}
