/*
 * Implements SettingsFlowView by turning each flow callback into a fragment transaction, an
 * activity start, a snackbar, or a call on the avatar bottom sheet. Fragments go into
 * ViewIds.container through FragmentNavigator, while showVerificationModel, showVoiceVerification
 * and showSettingsOverview start separate activities. The router's onCreate attaches itself to the
 * flow presenter and starts it, and onPause tears the presenter down again. Activity results reach
 * the bottom sheet through the two forward methods.
 */
package com.velvomex.alnozo.settings.ui.mvp.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.velvomex.applegacy.ViewIds
import com.velvomex.features.pinchange.ui.activity.PinChangeActivity
import com.velvomex.mvp.AvatarBottomSheetView
import com.velvomex.router.userprofile.EmailVerificationCode
import com.velvomex.router.userprofile.Page
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.alnozo.settings.ui.activity.ChangePasswordActivity
import com.velvomex.alnozo.settings.ui.activity.ContactVerificationActivity
import com.velvomex.alnozo.settings.ui.fragment.EmailShowFragment
import com.velvomex.alnozo.settings.ui.fragment.EmailVerifyCodeFragment
import com.velvomex.alnozo.settings.ui.fragment.PhoneNumberShowFragment
import com.velvomex.alnozo.settings.ui.model.VerificationModel
import com.velvomex.alnozo.settings.ui.mvp.flow.SettingsFlowPresenter
import com.velvomex.alnozo.settings.ui.mvp.flowcontract.SettingsFlowView
import com.velvomex.alnozo.ui.fragment.UserProfileSettingsFragment
import com.velvomex.ui.activity.util.FragmentNavigator

class SettingsFlowRouter(
    private val flow: SettingsFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator,
    private val activity: FragmentActivity,
    private val bottomSheetView: AvatarBottomSheetView,
    private val snackbarView: SnackbarView
) : SettingsFlowView {
    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(activity, model)
    }

    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        bottomSheetView.onActivityResult(requestCode, resultCode, data)
    }

    fun forwardResultWithoutData(requestCode: Int, resultCode: Int) {
        // Passes an empty Intent so the bottom sheet's handler receives a non-null data argument
        // even when the result has none.
        bottomSheetView.onActivityResult(requestCode, resultCode, Intent())
    }

    override fun showUserEmail(actionButtonTitle: String) {
        bottomSheetView.requestShow(actionButtonTitle)
    }

    override fun onCreate() {
        bottomSheetView.onCreate()
        // Attaches before starting, so any view call made during the presenter's start has a
        // target.
        flow.attachView(this)
        flow.onStart()
    }

    override fun onPause() {
        bottomSheetView.onPause()
        // On every pause the presenter's onDestroy runs, then its onStop; only onCreate attaches
        // and starts it again.
        flow.onDestroy()
        flow.onStop()
    }

    override fun startSettingsFlow(emailVerificationCode: EmailVerificationCode?, page: Page?, result: Boolean) {
        flow.handleFlowResult(emailVerificationCode, page, result)
    }

    override fun showEmailVerification(emailVerificationCode: EmailVerificationCode) {
        val tag = EmailVerifyCodeFragment.getLogTag()
        // Checks the tag first, so a repeat call while the code fragment is present adds nothing;
        // false is passed through as addFragment's last argument.
        if (fragmentTransactionManager.findFragmentByTag(tag) == null) {
            fragmentTransactionManager.addFragment(
                ViewIds.container,
                EmailVerifyCodeFragment.newInstance(emailVerificationCode),
                tag,
                false
            )
        }
    }

    override fun setProgressVisible(isOnTop: Boolean) {
        // The caller's isOnTop is forwarded as the last argument, so the caller decides how the
        // settings fragment replaces the current one.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.container,
            UserProfileSettingsFragment.newInstance(),
            UserProfileSettingsFragment.getTag(),
            isOnTop
        )
    }

    override fun showSecurityOptions() {
        // Pops the back stack up to and including the code fragment. It uses the same tag that
        // showEmailVerification adds it under.
        fragmentTransactionManager.popBackStackInclusive(EmailVerifyCodeFragment.getLogTag())
    }

    override fun showPhoneVerification() {
        // Puts the email show fragment on top, always passing true as the last argument, unlike
        // setProgressVisible.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.container,
            EmailShowFragment.newInstance(),
            EmailShowFragment.getLogTag(),
            true
        )
    }

    override fun showWelcome() {
        // Puts the phone number fragment on top under its tag property rather than a getLogTag
        // call.
        fragmentTransactionManager.replaceFragmentOnTop(
            ViewIds.container,
            PhoneNumberShowFragment.newInstance(),
            PhoneNumberShowFragment.tag,
            true
        )
    }

    override fun showVoiceVerification() = ChangePasswordActivity.start(activity)

    override fun showSettingsOverview() = PinChangeActivity.start(activity)

    /**
     * Hands the whole verification model to the new activity's start call.
     */
    override fun showVerificationModel(verificationModel: VerificationModel) = ContactVerificationActivity.start(
        activity,
        verificationModel
    )
}
