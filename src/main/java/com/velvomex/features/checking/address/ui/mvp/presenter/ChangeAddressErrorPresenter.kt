/*
 * Runs the error screen of the change-address flow. onStart logs a screen-view event and fills the
 * view with a toolbar, illustration, error text and three actions, each bound to a handler here.
 * The handlers retry or complete the shared ChangeAddressFlow, or open the contact link.
 * attachView must supply the view before onStart, since onStop resets the holder the view is bound
 * to.
 */
package com.velvomex.features.checking.address.ui.mvp.presenter

import com.velvomex.features.checking.address.AddressResourceIds
import com.velvomex.features.checking.address.ui.mvp.contract.ChangeAddressView
import com.velvomex.features.checking.address.ui.mvp.flow.ChangeAddressFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.ChangeAddressEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory

class ChangeAddressErrorPresenter(
    private val mixpanelLogger: MixpanelLogger,
    private val webViewModels: DestinationRegistry,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flow: ChangeAddressFlow,
    private val eventFactory: ChangeAddressEventFactory
) : BasePresenter {
    private val lifecycle = DelegateHolder()
    var view: ChangeAddressView by LateInitProperty(lifecycle)

    override fun onStart() {
        trackScreenView()
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        view.showMessage(DrawableResources.errorIllustration)
        view.showError(AddressResourceIds.errorRes)
        // The actions are passed as function references, so a tap calls back into this presenter
        // rather than into the view.
        view.showRetryDialog(AddressResourceIds.contactUsRes, ::onContactUsClick)
        view.showSnackbar(AddressResourceIds.primaryCtaRes, ::onPrimaryCtaClick)
        view.showConfirmDialog(AddressResourceIds.secondaryCtaRes, ::onSecondaryCtaClick)
    }

    fun attachView(view: ChangeAddressView) {
        this.view = view
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        // no-op
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.changeAddressErrorEvent())
    }

    // Handle tap target callbacks.
    fun onSecondaryCtaClick() {
        // Ends the flow through completeFlow, which reports Right(Unit) to the listener without
        // retrying.
        flow.completeFlow()
    }

    fun onContactUsClick() {
        // currentLink is read when the user taps, not when the screen starts.
        view.navigateTo(webViewModels.currentLink)
    }

    fun onPrimaryCtaClick() {
        // This reopens the address form, and its new result arrives through the subscription
        // ChangeAddressFlow made in onStart.
        flow.retryFlow()
    }
}
