/*
 * Keeps the referral flow's origin and forwards each navigation request to the attached
 * ReferralView, which ReferralFlowNavigator supplies through attachView. The navigator calls
 * setOriginForTile before showReferralHome. A finished solicitor agreement arrives through
 * onAgreementResponse, which also returns to the referral home screen. The view is held by a
 * LateInitProperty over delegateHolder, which onStop resets.
 */
package com.velvomex.referral.ui.mvp.flow

import com.velvomex.api.referral.model.SolicitorAgreementResponse
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.mvp.contract.ReferralView
import com.velvomex.referral.ui.mvp.util.SolicitorAgreementListener
import com.velvomex.router.model.WebViewModel

/**
 * Presenter for [ReferralFlowNavigator]
 */
class ReferralFlowPresenter : BasePresenter, SolicitorAgreementListener {

    /**
     * Must be set through setOriginForTile before showManagement or showReferralHome run; reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var origin: String
    private val delegateHolder = DelegateHolder()
    var view: ReferralView by LateInitProperty(delegateHolder)

    override fun onStart() {
        // Do nothing
    }

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        // Do nothing
    }

    fun attachView(referralView: ReferralView) {
        view = referralView
    }

    override fun onAgreementResponse(response: SolicitorAgreementResponse) {
        showReferralHome()
    }

    fun openRouterModel(model: WebViewModel) {
        view.navigateTo(model)
    }

    fun showManagement(homeData: ReferralHomeData) {
        view.showShareOption(origin, homeData)
    }

    fun showHowInviteWorks(origin: String, referralHomeData: ReferralHomeData) {
        view.showShareSheet(origin, referralHomeData)
    }

    fun shareMessage(message: String, subject: String) {
        view.showInviteDialog(message, subject)
    }

    fun showReferralHome() {
        // The view's showErrorMessage receives the stored origin; in ReferralFlowNavigator that
        // call places ReferralHomeFragment.
        view.showErrorMessage(origin)
    }

    fun showPhoneMessage(message: String, formatUsPhoneNumber: String) {
        view.showConfirmDialog(message, formatUsPhoneNumber)
    }

    fun setOriginForTile(origin: String) {
        // Only the exact value "Home" is rewritten: "Home" becomes "HomeTile", while "home" or any
        // other origin is stored unchanged.
        this.origin = if (origin == "Home") "HomeTile" else origin
    }
}
