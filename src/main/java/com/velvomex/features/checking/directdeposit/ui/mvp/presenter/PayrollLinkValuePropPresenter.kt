/*
 * Presents a payroll-link value-proposition list. onStart logs a screen-viewed event, then builds
 * the flat toolbar, the disclosure cells and the call-to-action, and hands them to the view. The
 * cells carry callbacks back into this presenter. These open web pages whose URLs come from string
 * resources, or swap in a long bottom sheet of disclosure text. The call-to-action logs a continue
 * event and passes control to the flow presenter. The view is held through a delegate tied to a
 * lifecycle holder that onStop resets, so attachView must come before onStart.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.features.checking.directdeposit.ui.factory.DisclosureCellFactory
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositListView
import com.velvomex.features.checking.directdeposit.ui.mvp.flow.PayrollLinkFlowPresenter
import com.velvomex.features.checking.directdeposit.util.PayrollStringProvider
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import java.net.URL

class PayrollLinkValuePropPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: DisclosureCellFactory,
    private val bottomSheetModelFactory: BottomSheetContentFactory,
    private val resources: Resources,
    private val flow: PayrollLinkFlowPresenter,
    private val directDepositEventFactory: DirectDepositEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val disclosureFactory: PayrollStringProvider
) : BasePresenter {
    private val lifecycle = DelegateHolder()
    internal var view: DirectDepositListView by LateInitProperty(lifecycle)

    internal fun attachView(view: DirectDepositListView) {
        this.view = view
    }

    /**
     * This runs on every onStart, so the toolbar, cells and call-to-action are sent to the view
     * again on each start. The lambdas defer the click handlers until a cell is actually tapped.
     */
    internal fun initAndBindCells() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar(NavigationIcon.BACK))
        view.showItems(
            cellFactory.createDisclosureCells(
                { onAtomicPrivacyPolicyClick() },
                { onAtomicTermsOfUseClick() },
                { onDisclosureMoreClick() }
            )
        )
        view.injectViewModel(
            Cta2(
                text = UiText.ResourceText(StringResources2.ctaLabel),
                onClick = { onCtaClick() }
            )
        )
    }

    /**
     * The screen-viewed event is logged on every start and before any cell is bound, so a failure
     * while binding still leaves the event recorded.
     */
    override fun onStart() {
        trackScreenViewed()
        initAndBindCells()
    }

    override fun onDestroy() {}

    fun trackCtaEvent() {
        val event =
            directDepositEventFactory.setupContinueEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackScreenViewed() {
        val event =
            directDepositEventFactory.setupEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun onAtomicPrivacyPolicyClick() {
        // The URL constructor throws MalformedURLException unless the resource text is an absolute
        // URL with a known protocol, so this resource must hold one.
        val url = URL(resources.getString(DirectDepositStringIds.saveButtonLabel))
        val router = WebViewModel(url)
        view.showAccount(router)
    }

    internal fun onAtomicTermsOfUseClick() {
        // Same rule as the privacy link: the resource text must parse as an absolute URL or the
        // tap throws.
        val url = URL(resources.getString(DirectDepositStringIds.errorMessage))
        val router = WebViewModel(url)
        view.showAccount(router)
    }

    /**
     * The continue event is logged before the flow moves on to its next screen.
     */
    internal fun onCtaClick() {
        trackCtaEvent()
        flow.showScreen()
    }

    internal fun onDisclosureMoreClick() {
        // The view is dismissed first, and only then is the long sheet carrying the accessible
        // disclosure summary set on it.
        view.dismiss()
        val sheetModel: BottomSheetModel.LongSheet =
            bottomSheetModelFactory.createSheet(
                body =
                    disclosureFactory.accessibleSummary
            )
        view.setLayout(sheetModel)
    }

    override fun onStop() {
        lifecycle.reset()
    }
}
