/*
 * Drives the robo account value-proposition screen. On start it sets up a transparent toolbar with
 * a back icon and a step indicator, builds the footer items, and logs a screen-view event. The
 * footer items and the disclosures bottom sheet both depend on whether the user already has an
 * invest account. Continue and back taps go to the signup flow, and each is followed by an
 * analytics event. attachView must run before onStart, because every setup step reads view.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.features.invest.signup.smart.SmartSignupRawIds
import com.velvomex.features.invest.signup.smart.ui.factory.RoboAccountBottomSheetFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountValuePropView
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory

/**
 * Presenter responsible for handling the Robo Value Proposition screen described in
 * [RoboAccountValuePropView]
 */
internal class CreateRoboAccountValuePropPresenter(
    private val factory: RoboAccountBottomSheetFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: CreateRoboAccountFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val allowTradingForUserPredicate: InvestAccountPredicate,
) : BasePresenter {
    private val disposables = DelegateHolder()
    /**
     * Delegated to LateInitProperty with the disposables holder, so it has no usable value until
     * attachView assigns it.
     */
    internal var view: RoboAccountValuePropView by LateInitProperty(disposables)

    fun attachView(view: RoboAccountValuePropView) {
        this.view = view
    }

    override fun onStart() {
        setupToolbar()
        setupFooter()
        trackScreenViewed()
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        // Resets the same holder that the view delegate was created with.
        disposables.reset()
    }

    fun onBackClick() {
        flow.onDismiss()
        // A back tap dismisses the flow and then logs the ValueProp "not now" event built by
        // buildRoboScreenNotNowEvent.
        trackDisclosuresTapped()
    }

    internal fun onContinueClick() {
        flow.onAllowTradingCheck()
        trackContinueTapped()
    }

    internal fun onDisclosuresClick() {
        // The predicate is queried again on every tap, so the sheet reflects the account state at
        // tap time rather than at onStart.
        view.setLayout(factory.createBottomSheet(allowTradingForUserPredicate.hasInvestAccount()))
    }

    internal fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeTransparentAppBar(NavigationIcon.BACK))
        view.showStep(SmartSignupRawIds.smartSignupRaw)
    }

    internal fun setupFooter() {
        // The method references hand this presenter's handlers to the factory, so tapping the
        // built items calls onContinueClick or onDisclosuresClick.
        view.updateItems(
            factory.createItems(
                allowTradingForUserPredicate.hasInvestAccount(),
                ::onContinueClick,
                ::onDisclosuresClick
            )
        )
    }

    internal fun trackDisclosuresTapped() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenNotNowEvent(CreateRoboScreen.ValueProp)
        )
    }

    internal fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenEvent(CreateRoboScreen.ValueProp)
        )
    }

    internal fun trackContinueTapped() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenCtaEvent(CreateRoboScreen.ValueProp)
        )
    }
}
