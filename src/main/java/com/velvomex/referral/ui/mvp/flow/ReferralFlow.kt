/*
 * Coordinates the referral flow for a ReferralFlowContract view. It forwards share, SMS, web and
 * home requests to the view and logs analytics events for the invite actions. The attached view is
 * held through a ViewDelegate backed by a ViewStore, and onDestroy clears that store. When an
 * agreement response arrives, the current agreementType picks one of three outcomes: show a text
 * invite, show a share sheet, or only hide loading. The origin and actionSource fields are
 * lateinit, so callers must set them before any method that reads them runs.
 */
package com.velvomex.referral.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.referral.model.SolicitorAgreementResponse
import com.velvomex.braze.BrazeLogger
import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.model.ReferralActionSource
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.referral.R
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.mvp.contract.ReferralAgreementType
import com.velvomex.referral.ui.mvp.contract.ReferralFlowContract
import com.velvomex.referral.ui.mvp.util.ReferralAgreementCallback
import com.velvomex.router.model.WebViewModel
import javax.inject.Inject

/**
 * Presenter that controls the flow of the referral integration.
 */
class ReferralFlow : MvpPresenter, ReferralAgreementCallback {

    /**
     * The resources field is injected rather than passed in, so subject can be read only after
     * injection is done.
     */
    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var eventFactory: ReferralEventFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var brazeEventFactory: ReferralBrazeEventFactory

    @Inject
    lateinit var brazeLogger: BrazeLogger

    /**
     * Read only when an agreement response is tracked, so it must be set before a TEXT_INVITE or
     * SHARE_OPTION response arrives.
     */
    lateinit var actionSource: ReferralActionSource

    /**
     * Set through updateOrigin, which maps "Home" to "HomeTile"; requestHome, showHomeData and
     * both track methods read it.
     */
    lateinit var origin: String

    /**
     * Resolved once, on first use, from the string resource; every later share sheet reuses the
     * same text.
     */
    val subject: String by lazy { resources.getString(R.string.referral_stash_and_actionsheet_subject) }

    private val lifecycle = ViewStore()
    private val viewDelegate = ViewDelegate<ReferralFlowContract.View>(lifecycle)

    var view: ReferralFlowContract.View by viewDelegate

    /**
     * Starts as DEFAULT, and with DEFAULT onAgreementResponse does nothing beyond hiding loading.
     */
    private var agreementType = ReferralAgreementType.DEFAULT

    fun attachView(view: ReferralFlowContract.View) {
        this.view = view
    }

    /**
     * Lifecycle hooks exist only to satisfy MvpPresenter; this flow holds no work between start
     * and stop.
     */
    override fun onStart() {
        // No-op
    }

    override fun onStop() {
        // No-op
    }

    override fun onDestroy() {
        lifecycle.clear()
    }

    fun requestHome() = view.loadHome(origin)

    override fun onAgreementResponse(response: SolicitorAgreementResponse) {
        // Loading is hidden on every path, including DEFAULT, before any content is shown.
        view.hideLoading()
        when (agreementType) {
            ReferralAgreementType.TEXT_INVITE -> {
                // Both branches build the message from the SMS body; only the share sheet also
                // gets the subject.
                view.showTextInvite(response.socialCopy.smsBody)
                trackTextInvite(actionSource)
            }

            ReferralAgreementType.SHARE_OPTION -> {
                view.showShareSheet(response.socialCopy.smsBody, subject)
                trackShareOption(actionSource)
            }

            else -> {}
        }
    }

    fun trackTextInvite(source: ReferralActionSource) {
        mixpanelLogger.track(eventFactory.textInviteEvent(origin, source))
        // Text invites are logged to both Mixpanel and Braze, while share options go to Mixpanel
        // only.
        brazeLogger.log(brazeEventFactory.textInviteEvent())
    }

    fun trackShareOption(source: ReferralActionSource) =
        mixpanelLogger.track(eventFactory.shareOptionEvent(origin, source))

    fun sendSmsInvite(message: String, formatUsPhoneNumber: String) = view.sendSms(message, formatUsPhoneNumber)

    fun shareMessage(message: String, subject: String) = view.showShareSheet(message, subject)

    fun showModel(model: WebViewModel) = view.showModel(model)

    fun showHomeData(homeData: ReferralHomeData) = view.showHome(origin, homeData)

    fun updateOrigin(origin: String) {
        // Only the exact value "Home" is renamed, so "Home" becomes "HomeTile" and any other
        // origin, such as "home", is kept as given.
        this.origin = if (origin == "Home") "HomeTile" else origin
    }

    fun showReferralData(origin: String, referralHomeData: ReferralHomeData) =
        view.showReferralData(origin, referralHomeData)
}
