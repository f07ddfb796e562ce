/*
 * Presenter for a subscription management screen. It shows an empty state on start unless
 * rendering was switched off, and it turns each Destination2 step passed to bindView into one or
 * two calls on the view. Call attachView, and setSkipRender if needed, before onStart. onStop
 * drops the view, so bindView needs a view attached again after a stop.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import com.velvomex.features.settings.ui.mvp.contract.Destination2
import com.velvomex.features.settings.ui.mvp.contract.SettingsViewBinder
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionManagementView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.SubscriberContentFlowType

class SubscriptionManagementPresenter : BasePresenter, SettingsViewBinder {
    /**
     * Changed only through setSkipRender and false by default. When true, onStart leaves the view
     * untouched instead of showing the empty state.
     */
    private var skipRender: Boolean = false
    private val delegateHolder = DelegateHolder()
    var view: SubscriptionManagementView by LateInitProperty(delegateHolder)

    fun attachView(view: SubscriptionManagementView) {
        this.view = view
    }

    override fun onStart() {
        // bindView does not check this flag, so a skipped render still lets steps reach the view.
        if (skipRender) {
            return
        }
        view.showEmptyState()
    }

    override fun onDestroy() = Unit

    // Releases the view held by the delegate.
    override fun onStop() {
        delegateHolder.reset()
    }

    /**
     * The when has no else branch yet is used as the returned expression, so it must cover every
     * Destination2 case. A new case will not compile until it gets a branch here. Home shows
     * progress and Finish hides it.
     */
    override fun bindView(nextStep: Destination2) {
        return when (nextStep) {
            Destination2.Home -> view.showProgress()
            is Destination2.SubscriptionManagement -> view.showToast(nextStep.toast)
            // Both calls go to the same view in this order: finish first, then the
            // refresh-complete signal.
            Destination2.CustodialAddOn -> {
                view.finish()
                view.onRefreshComplete()
            }
            // FEED and HOME are passed to the same view method, so the view picks the content flow
            // from this value alone.
            Destination2.ContentFeed -> {
                view.navigateToContentFlow(SubscriberContentFlowType.FEED)
            }
            Destination2.ContentHome -> {
                view.navigateToContentFlow(SubscriberContentFlowType.HOME)
            }
            Destination2.Finish -> view.hideProgress()
        }
    }

    fun setSkipRender(skipRender: Boolean) {
        this.skipRender = skipRender
    }
}
