package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.features.checking.directdeposit.ui.factory.HeaderCellFactory
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositToolbarView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.PayrollLinkFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Shows the payroll link success screen. Its single call to action ends the flow as a success.
 */
class PayrollLinkSuccessPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: HeaderCellFactory,
    private val flow: PayrollLinkFlowPresenter,
    private val directDepositEventFactory: DirectDepositEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    /**
     * Holds the view reference so it can be cleared on detach.
     */
    private val viewDelegate = DelegateHolder()

    /**
     * View displaying features.
     */
    var view: DirectDepositToolbarView by LateInitProperty(viewDelegate)

    /**
     * Handle attaching the view.
     */
    fun attachView(view: DirectDepositToolbarView) {
        this.view = view
    }

    override fun onStart() {
        // Runs on every start, so each return to this screen logs another impression before the
        // cells are rebuilt.
        trackScreenView()
        initAndBindCells()
    }

    /**
     * There is nothing to release, since this presenter holds no subscriptions.
     */
    override fun onDestroy() = Unit

    /**
     * Perform the first initial bindings of cells.
     */
    internal fun initAndBindCells() {
        // The toolbar has no icon, so the call to action is the only way forward shown here.
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.showItems(cellFactory.createHeaderCells())
        view.injectViewModel(
            Cta2(
                UiText.ResourceText(DirectDepositStringIds.warningMessage),
                this::onCtaClick
            )
        )
    }

    /**
     * Mixpanel tracking for clicking the CTA on the Setup Success screen.
     */
    internal fun trackCtaClick() = mixpanelLogger.trackAnalyticsEvent(
        directDepositEventFactory.setupSuccessCtaEvent()
    )

    /**
     * Mixpanel tracking for screen view and impression of the Setup Success screen.
     */
    internal fun trackScreenView() = mixpanelLogger.trackAnalyticsEvent(
        directDepositEventFactory.setupSuccessEvent()
    )

    /**
     * Handle a click of the CTA.
     */
    internal fun onCtaClick() {
        // The click is tracked before the flow is completed, so the event is logged while this
        // screen is still current.
        trackCtaClick()
        flow.completeWithSuccess()
    }

    override fun detachView() {
        viewDelegate.reset()
    }
}
