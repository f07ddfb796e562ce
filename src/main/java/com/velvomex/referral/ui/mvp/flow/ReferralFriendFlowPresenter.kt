/*
 * Holds the SMS text that can be copied to the clipboard and forwards agreement display requests
 * to its ReferralPresenterView. updateSmsCopy must run before sendSmsCopy has any effect. The
 * contact and analytics collaborators are set from outside as lateinit properties.
 */
package com.velvomex.referral.ui.mvp.flow

import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.ui.mvp.contract.ReferralPresenterView
import com.velvomex.utils.ContactUtil

import java.net.URL

internal class ReferralFriendFlowPresenter : BasePresenter {

    private val delegateHolder = DelegateHolder()
    var view: ReferralPresenterView by LateInitProperty(delegateHolder)
    lateinit var smsCopy: String

    lateinit var contactUtil: ContactUtil
    lateinit var mixpanelTracker: MixpanelLogger
    lateinit var mixpanelEventFactory: ReferralEventFactory
    lateinit var brazeEventFactory: ReferralBrazeEventFactory
    lateinit var brazeClient: BrazeAnalyticsListener

    fun sendSmsCopy() {
        // Without this check an unset smsCopy would throw; before updateSmsCopy is called, the
        // copy is simply skipped.
        if (::smsCopy.isInitialized) {
            contactUtil.copyToClipboard(smsCopy)
        }
    }

    fun updateSmsCopy(smsCopy: String) {
        this.smsCopy = smsCopy
    }

    fun showAgreement(agreementUrl: URL) {
        view.showAgreement(agreementUrl)
    }

    fun onClose() {
        // Do nothing
    }
}
