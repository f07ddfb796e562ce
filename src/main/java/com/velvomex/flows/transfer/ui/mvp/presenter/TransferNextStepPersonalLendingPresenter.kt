/*
 * Drives the personal lending next-step screen of a transfer. On start it logs a screen view, then
 * pushes a toolbar model and two call-to-action models to the view, and each CTA carries a
 * callback into this presenter. Both CTAs log their own analytics event and tell the flow that the
 * transfer is completed. Only the primary CTA then builds a web route from user and profile data
 * and hands it to the flow. attachView must run before onStart because every binding reads view.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.cells.factory.CtaViewModelFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferViewModelView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URL

class TransferNextStepPersonalLendingPresenter(
    private val resources: Resources,
    private val flow: TransferFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val transferEventFactory: TransferEventFactory,
    private val userManager: UserManager,
    private val modelFactory: CtaViewModelFactory,
) : BasePresenter {

    // Attach detach
    private val disposables: DelegateHolder = DelegateHolder()

    /**
     * Delegated to LateInitProperty, which is tied to the same DelegateHolder that onStop resets;
     * it is assigned only through attachView.
     */
    internal var view: TransferViewModelView by LateInitProperty(disposables)

    // Lifecycle
    override fun onStart() {
        // The screen-view event is logged before any UI is bound and on every onStart, so
        // returning to the screen logs it again.
        trackScreenView()
        bindToolbar()
        bindPrimaryCta()
        bindSecondaryCta()
    }

    override fun onDestroy() {}

    override fun onStop() {
        disposables.reset()
    }

    // Mvp
    fun attachView(view: TransferViewModelView) {
        this.view = view
    }

    // UI Binding
    fun bindToolbar() {
        val model = toolbarBinderFactory.makeDefaultAppBar()
        view.onEvent(model)
    }

    fun bindPrimaryCta() {
        // The lambda is only handed to the factory here; onPrimaryCtaClick does not run at bind
        // time.
        val primaryCta = modelFactory.createPrimaryCta { onPrimaryCtaClick() }
        view.renderState(primaryCta)
    }

    fun bindSecondaryCta() {
        val secondaryCta = modelFactory.createSecondaryCta { onSecondaryCtaClick() }
        view.renderError(secondaryCta)
    }

    // Click Events
    fun onPrimaryCtaClick() {
        trackPrimaryCtaClick()
        // Completion is signalled before the route is built, so if buildPersonalLendingRoute
        // throws, the flow has already been notified.
        flow.notifyTransferCompleted()

        val route = buildPersonalLendingRoute()
        flow.showRouteDetails(route)
    }

    fun onSecondaryCtaClick() {
        trackSecondaryCtaClick()
        flow.notifyTransferCompleted()
    }

    fun buildPersonalLendingRoute(): WebViewModel {
        // A missing user or profile falls back to empty strings rather than failing, so the format
        // call still receives all four arguments.
        val userId = userManager.getUser()?.userId ?: ""
        val homeState = userManager.getProfile()?.homeState.orEmpty()
        val homePostalCode = userManager.getProfile()?.homePostalCode.orEmpty()

        // The format string gets four arguments, with homeState passed both first and last; URL
        // throws MalformedURLException if the formatted text is not a valid URL.
        val uri = URL(
            resources.getString(TransferStringIds.j0, userId, homeState, homePostalCode, homeState)
        )

        val title = resources.getString(TransferStringIds.i0)
        return WebViewModel(uri, title)
    }

    // Mixpanel
    fun trackScreenView() {
        val event = transferEventFactory.buildPersonalLending()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackPrimaryCtaClick() {
        val event = transferEventFactory.buildPersonalLendingCta()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackSecondaryCtaClick() {
        // Logs the continue event, matching onSecondaryCtaClick, which completes the transfer
        // without opening any route.
        val event = transferEventFactory.buildPersonalLendingContinue()
        mixpanelLogger.trackAnalyticsEvent(event)
    }
}
