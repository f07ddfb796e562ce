/*
 * Drives the refund policy screen, whose call-to-action button saves the chosen billing frequency.
 * onStart logs the page view and fills the view with a toolbar, the button and the policy cells.
 * Pressing the button launches a coroutine that sends the frequency's id to the repository. It
 * then either hands control to the subscription-management flow or shows an error alert whose
 * action retries the same update. attachView must run before onStart, and setBillingFrequency must
 * run before the button is pressed.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPlanFrequency
import com.velvomex.base.resources.CommonStrings
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.analytics.TierManagementEventFactory
import com.velvomex.features.settings.domain.BillingFrequencyRepository
import com.velvomex.features.settings.factory.SettingsCellFactory
import com.velvomex.features.settings.ui.mvp.contract.SettingsRefundPolicyContract
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.Alert
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.executeWithView
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.launch

/**
 * Presenter for the refund policy screen.
 */
internal class SettingsRefundPolicyPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val cellFactory: SettingsCellFactory,
    private val repository: BillingFrequencyRepository,
    private val alertModelFactory: AlertModelFactory,
    private val flow: SubscriptionManagementFlow,
    private val eventFactory: TierManagementEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : SettingsRefundPolicyContract.Presenter() {

    private val disposables = ViewStore()
    private val viewHolder = ViewDelegate<SettingsRefundPolicyContract.View>(disposables)
    internal var view by viewHolder
    /**
     * Read only inside updateBillingFrequency, so an update attempted before setBillingFrequency
     * throws UninitializedPropertyAccessException inside the launched coroutine.
     */
    private lateinit var billingFrequency: BillingPlanFrequency

    fun attachView(view: SettingsRefundPolicyContract.View) {
        this.view = view
    }

    fun trackPageView() {
        mixpanelLogger.track(eventFactory.refundPolicyViewedEvent())
    }

    fun setBillingFrequency(billingFrequency: BillingPlanFrequency) {
        this.billingFrequency = billingFrequency
    }

    internal fun updateBillingFrequency() {
        presenterScope().launch {
            // The fold's first branch takes a List<Alert> on failure and the second a Unit on
            // success, matching the two handlers at the end of the class.
            executeWithView(view) { repository.updateBillingFrequency(billingFrequency.id) }
                .fold<Unit>(
                    { onSelectFrequencyFailure(it) },
                    { onFrequencyUpdated(it) }
                )
        }
    }

    override fun onStart() {

        trackPageView()

        toolbarBinderFactory.createToolbar(SettingsStrings.refundPolicyTitle)
            .let(view::setToolbar)

        ActionButton(
            UiText.Resource(CommonStrings.ctaText),
            ::updateBillingFrequency
        ).let(view::setCta)

        cellFactory
            .createRefundPolicyCells()
            .let(view::setCells)
    }

    /**
     * Clears the ViewStore handed to the view delegate, once the screen is destroyed.
     */
    override fun onDestroy() = disposables.clear()

    fun onFrequencyUpdated(response: Unit) = flow.onBillingFrequencyUpdated()

    private fun onSelectFrequencyFailure(alerts: List<Alert>) = alertModelFactory
        .createErrorAlert(alerts, ::updateBillingFrequency)
        .let(view::showAlert)
}
