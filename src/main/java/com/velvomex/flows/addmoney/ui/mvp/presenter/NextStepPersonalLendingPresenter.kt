/*
 * Drives the personal lending summary screen. On start it tracks a view event and binds the
 * default toolbar. It then hands the primary CTA model to showHeader and the secondary one to
 * showSummary. Both clicks log their own event and call flow.onLoadFailed. The primary click also
 * builds a WebViewModel from user and profile data and asks the flow to navigate to it. onStart
 * reads view, so attachView must run first.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.user.UserManager
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneySummaryView
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyCtaFactory
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URL

internal class NextStepPersonalLendingPresenter(
    private val resources: Resources,
    private val flow: AddMoneyFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val userManager: UserManager,
    private val mixpanelLogger: MixpanelLogger,
    private val transferEventFactory: TransferEventFactory,
    private val modelFactory: AddMoneyCtaFactory
) : BasePresenter {

    private val subscriptions = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddMoneySummaryView>(subscriptions)
    internal var view: AddMoneySummaryView by viewDelegate

    fun attachView(view: AddMoneySummaryView) {
        this.view = view
    }

    override fun onStart() {
        // Tracking comes before any binding, so the event is logged even if a later view call
        // fails.
        trackScreenViewed()
        bindToolbar()
        bindPrimaryCta()
        bindSecondaryCta()
    }

    override fun onStop() {
        subscriptions.reset()
    }

    // region View interactions
    private fun bindToolbar() {
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
    }

    private fun bindPrimaryCta() {
        modelFactory.createPrimaryCta { onPrimaryCtaClick() }.also { view.showHeader(it) }
    }

    private fun bindSecondaryCta() {
        modelFactory.createSecondaryCta { onSecondaryCtaClick() }.also { view.showSummary(it) }
    }
    // endregion

    // region Callbacks
    fun onPrimaryCtaClick() {
        trackPrimaryCtaClick()
        // This is the same flow call the secondary CTA makes, and here it is made before
        // navigation is requested.
        flow.onLoadFailed()

        val urlModel = buildUrlModel()
        flow.onNavigateTo(urlModel)
    }

    fun onSecondaryCtaClick() {
        trackSecondaryCtaClick()

        flow.onLoadFailed()
    }
    // endregion

    // region Analytics
    private fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            transferEventFactory.buildPersonalLending()
        )
    }

    private fun trackPrimaryCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(
            transferEventFactory.buildPersonalLendingCta()
        )
    }

    private fun trackSecondaryCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(
            transferEventFactory.buildPersonalLendingContinue()
        )
    }
    // endregion

    // region Model builders
    private fun buildUrlModel(): WebViewModel {
        // A missing user, profile or field becomes an empty string, so the format call always gets
        // four arguments.
        val userId = userManager.getUser()?.userId ?: ""
        val homeState = userManager.getProfile()?.homeState ?: ""
        val postalCode = userManager.getProfile()?.homePostalCode ?: ""
        // homeState fills two placeholders, so userId "u1", state "NY" and postal "10001" give the
        // arguments ("u1", "NY", "10001", "NY"). The java.net.URL constructor throws
        // MalformedURLException if the formatted string is not a valid URL.
        val personalLendingUrl = URL(
            resources.getString(AddMoneyStringRes.personal_lending_url, userId, homeState, postalCode, homeState)
        )
        // The title is resolved here, so the WebViewModel carries both the URL and its toolbar
        // text.
        val toolbarTitle = resources.getString(AddMoneyStringRes.personal_lending_toolbar_title)

        return WebViewModel(personalLendingUrl, toolbarTitle)
    }
    // endregion

    override fun onDestroy() {
        // no op
    }
}
