/*
 * Drives the how-invites-work screen. onStart pushes a flat app bar and two batches of cells built
 * by the ReferralCellFactory to the attached view, and the call-to-action cells are wired back to
 * the share and copy handlers here. Sharing hands the home data's SMS body to the flow presenter.
 * Copying puts the referral link on the clipboard and shows a snackbar. Each of the two actions
 * logs a Mixpanel event tagged with origin. attachView has to run before onStart, and initHomeData
 * and initOrigin before any tap, because the lateinit fields throw when they are read while unset.
 */
package com.velvomex.referral.ui.v2.presenter

import android.content.res.Resources
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter
import com.velvomex.referral.ui.v2.contract.HowInviteWorksView
import com.velvomex.referral.ui.v2.factory.ReferralCellFactory
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.ClipboardHelper

class HowInviteWorksPresenter(
        private val factory: ReferralCellFactory,
        private val snackbarModelFactory: SnackbarFactory,
        private val resources: Resources,
        private val flow: ReferralFlowPresenter,
        private val eventFactory: ReferralEventFactory,
        private val mixpanelLogger: MixpanelLogger,
        private val toolbarBinderFactory: ToolbarModelFactory,
        private val clipboardUtils: ClipboardHelper) : BasePresenter {

    /**
     * Read only when an event is tracked, so it must be set before the first share or copy, though
     * not before onStart.
     */
    lateinit var origin: String
    lateinit var homeData: ReferralHomeData
    private val viewLifecycle = DelegateHolder()
    /**
     * Bound to viewLifecycle, which onStop resets. onStart reads this property at once, so
     * attachView must come first.
     */
    var view: HowInviteWorksView by LateInitProperty(viewLifecycle)

    fun attachView(view: HowInviteWorksView) {
        this.view = view
    }

    fun initHomeData(homeData: ReferralHomeData) {
        this.homeData = homeData
    }

    fun initOrigin(origin: String) {
        this.origin = origin
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatAppBar())
        setUpView()
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    override fun onDestroy() {
    }

    fun setUpView() {
        view.showItems(factory.createCells())
        // Passed as function references, so a tap on the primary button shares and a tap on the
        // secondary one copies, and the factory needs no reference to this presenter.
        view.updateItems(factory.createCtaCells(::onPrimaryCTAClicked, ::onSecondaryCTAClicked))
    }

    private fun onPrimaryCTAClicked() {
        onShareRequested()
    }

    private fun onSecondaryCTAClicked() {
        copyInviteCode()
    }

    fun onShareRequested() {
        shareMessage()
    }

    fun shareMessage() {
        // The share title is read from resources on every access of shareMessageTitle, and the
        // event is logged only after the flow call returns.
        flow.shareMessage(homeData.smsBody, shareMessageTitle)
        trackShareEvent()
    }

    fun copyInviteCode() {
        view.showSnackbar(snackbarModelFactory.createPlain(null, resources.getString(ReferralStringIds.copiedToClipboard)))
        // Without a referral link, the fallback link text is copied, as on the home screen.
        clipboardUtils.copyToClipboard(homeData.referralLinkUrl?.toString() ?: resources.getString(ReferralStringIds.referralLinkFallback))
        trackCopyCode()
    }

    val shareMessageTitle: String
        get() = resources.getString(ReferralStringIds.shareTitle)

    fun trackShareEvent() {
        // Tagged with the MainScreen source, the same source the copy event uses.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.shareSheetCopyLinkEvent(origin, ReferralActionSource.MainScreen))
    }

    fun trackCopyCode() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.copyLinkEvent(origin, ReferralActionSource.MainScreen))
    }
}
