/*
 * Runs a primer screen for the retire add-on with a continue action, a cancel action and
 * disclosure cells. Dependencies arrive through the constructor. onStart sets the default toolbar,
 * logs the view to Mixpanel and to Braze (with the flow model's addOnContext), then setupScreen
 * wires the actions and the cells. Continue logs an event and asks the add-on flow to show a
 * placeholder, while cancel logs an event and finishes the view. There is no asynchronous work, so
 * only onStop does cleanup, by resetting the view holder.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.banjo.common.R as BanjoR
import com.velvomex.applegacy.R
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.productaddon.ProductAddOnEventFactory as BrazeProductAddOnEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.ProductAddOnEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.retire.ui.factory.RetireAddOnScreenFactory
import com.velvomex.productaddon.retire.ui.mvp.contract.RetireTierPrimerContract
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlow
import com.velvomex.productaddon.ui.mvp.flow.AddOnFlowModel
import com.velvomex.toolbar.ToolbarModelFactory

class RetireTierPrimerPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val retireAddOnFactory: RetireAddOnScreenFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
    private val addOnFlow: AddOnFlow,
    private val addOnFlowModel: AddOnFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ProductAddOnEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: BrazeProductAddOnEventFactory,
) : BasePresenter {

    /**
     * Holder behind the view delegate; onStop resets it.
     */
    private val viewState = DelegateHolder()

    var view by LateInitProperty<RetireTierPrimerContract>(viewState)

    override fun onDestroy() {
        // no active subscriptions
    }

    fun attachView(view: RetireTierPrimerContract) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
        logScreenViewed()
        setupScreen()
    }

    override fun onStop() {
        viewState.reset()
    }

    fun logPrimaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.retirePrimerContinueEvent(),
        )
    }

    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.retirePrimerViewEvent(),
        )
        // The current addOnContext from the shared flow model is attached to the Braze view event.
        brazeLogger.attachListener(
            brazeEventFactory.primerScreenView(addOnContext = addOnFlowModel.addOnContext),
        )
    }

    fun logSecondaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.retirePrimerExitEvent(),
        )
    }

    /**
     * Reached from disclosure cell clicks through the function reference passed in setupScreen. It
     * opens a bottom sheet whose body is the disclosures title string.
     */
    internal fun onDisclosureClick() {
        val title = resources.getString(
            R.string.productaddon_retire_primer_disclosures_title,
        )
        view.setLayout(
            bottomSheetModelFactoryNew.createSheet(
                body = title,
            ),
        )
    }

    internal fun onPrimaryCtaClick() {
        logPrimaryCtaEvent()
        // Continuing hands no result to the flow; it only asks the flow to show a placeholder.
        addOnFlow.showPlaceholder()
    }

    internal fun onSecondaryCtaClick() {
        logSecondaryCtaEvent()
        // Cancel closes the screen directly through the view and reports nothing to addOnFlow.
        view.finish()
    }

    fun setupScreen() {
        // The button labels come from the BanjoR resources, while the disclosure title uses the
        // applegacy R.
        view.setClickAction(BanjoR.string.productaddon_retire_primer_continue) { onPrimaryCtaClick() }
        view.scheduleAction(BanjoR.string.cancel) { onSecondaryCtaClick() }
        view.showItems(
            retireAddOnFactory.buildDisclosureCells(::onDisclosureClick),
        )
    }
}
