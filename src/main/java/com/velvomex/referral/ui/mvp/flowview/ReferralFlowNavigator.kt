/*
 * Implements ReferralView for the referral flow by turning the presenter's requests into fragment
 * transactions, router calls and contact actions on the given activity. onCreate attaches it to
 * ReferralFlowPresenter. openFromOrigin then stores the origin and shows the home screen, which
 * the presenter routes back into showErrorMessage here.
 */
package com.velvomex.referral.ui.mvp.flowview

import android.app.Activity
import com.velvomex.base.resources.IdResources
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.fragment.ReferralAgreementFragment
import com.velvomex.referral.ui.mvp.contract.ReferralView
import com.velvomex.referral.ui.mvp.flow.ReferralFlowPresenter
import com.velvomex.referral.ui.v2.fragment.HowInviteWorksFragment
import com.velvomex.referral.ui.v2.fragment.ReferralHomeFragment
import com.velvomex.referral.ui.v2.fragment.ReferralManagementFragment
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.activity.util.FragmentNavigator
import com.velvomex.utils.ContactUtil

/**
 * Navigator for the referral flow
 */
class ReferralFlowNavigator(
    private val flow: ReferralFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator,
    private val contactUtil: ContactUtil,
    private val router: AppRouter,
    private val activity: Activity
) : ReferralView {

    override fun onCreate() {
        flow.attachView(this)
        flow.onStart()
    }

    /**
     * Calls onDestroy and then onStop on the presenter; onStop resets the delegateHolder that
     * backs the presenter's view property.
     */
    override fun onPause() {
        flow.onDestroy()
        flow.onStop()
    }

    override fun showEmptyState() {
        fragmentTransactionManager.replaceFragment(IdResources.fragmentContainer, ReferralAgreementFragment(), ReferralAgreementFragment.TAG, true)
    }

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(activity, model)
    }

    override fun showShareOption(origin: String, homeData: ReferralHomeData) {
        val fragment = ReferralManagementFragment.newInstance(origin, homeData)
        val tag = ReferralManagementFragment.tag
        // Both the management and how-invites-work screens go through replaceFragmentOnTop with
        // true, while the home screen uses showFragment with false.
        fragmentTransactionManager.replaceFragmentOnTop(IdResources.fragmentContainer, fragment, tag, true)
    }

    override fun showShareSheet(origin: String, referralHome: ReferralHomeData) {
        val fragment = HowInviteWorksFragment.newInstance(origin, referralHome)
        val tag = HowInviteWorksFragment.tag
        fragmentTransactionManager.replaceFragmentOnTop(IdResources.fragmentContainer, fragment, tag, true)
    }

    override fun showInviteDialog(message: String, subject: String) {
        // Hands message and subject to ContactUtil.shareEmail; no dialog is built here.
        contactUtil.shareEmail(message, subject)
    }

    override fun showErrorMessage(origin: String) {
        val fragment = ReferralHomeFragment.newInstance(origin)
        // The presenter's showReferralHome arrives here, so ReferralHomeFragment is created with
        // the origin already mapped by setOriginForTile.
        fragmentTransactionManager.showFragment(
            IdResources.fragmentContainer,
            fragment,
            ReferralHomeFragment.tag,
            false
        )
    }

    override fun showConfirmDialog(message: String, formatUsPhoneNumber: String) {
        // Hands the text and number to ContactUtil.sendSms; no dialog is built here.
        contactUtil.sendSms(message, formatUsPhoneNumber)
    }

    /**
     * Order matters because the origin must be stored before showReferralHome reads it; passing
     * "Home" results in ReferralHomeFragment.newInstance("HomeTile").
     */
    fun openFromOrigin(origin: String) {
        flow.setOriginForTile(origin)
        flow.showReferralHome()
    }
}
