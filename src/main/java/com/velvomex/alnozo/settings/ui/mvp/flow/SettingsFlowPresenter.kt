/*
 * Relays settings-flow navigation requests to an attached SettingsFlowView, building verification
 * models through VerificationModeFactory and reading the current user's email from UserManager.
 * Call attachView before any show method, because every method reads view. Of the lifecycle
 * callbacks, only onStop does work: it resets the DelegateHolder that backs view. handleFlowResult
 * turns a finished sub-flow's outcome into the next screen.
 */
package com.velvomex.alnozo.settings.ui.mvp.flow

import com.velvomex.datamanager.user.UserManager
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.userprofile.EmailVerificationCode
import com.velvomex.router.userprofile.Page
import com.velvomex.alnozo.settings.ui.factory.VerificationModeFactory
import com.velvomex.alnozo.settings.ui.mvp.flowcontract.SettingsFlowView
import javax.inject.Inject

class SettingsFlowPresenter : BasePresenter {
    private val disposables: DelegateHolder = DelegateHolder()

    /**
     * Backed by LateInitProperty over disposables, the same holder that onStop resets.
     */
    var view: SettingsFlowView by LateInitProperty(disposables)

    /**
     * Field-injected, so injection must happen before showUserEmail or any show*Verification call,
     * or lateinit access throws.
     */
    @field:Inject
    lateinit var userManager: UserManager

    @field:Inject
    lateinit var verificationModelFactory: VerificationModeFactory

    override fun onStart() = Unit
    override fun onStop() = disposables.reset()
    override fun onDestroy() = Unit

    fun attachView(view: SettingsFlowView) {
        this.view = view
    }

    fun showUserEmail() {
        view.showUserEmail(userManager.requireUser().email)
    }

    fun showEmailVerification() {
        view.showVerificationModel(verificationModelFactory.createEmailEditAndVerify())
    }

    fun showPhoneVerification() {
        view.showVerificationModel(verificationModelFactory.createPhoneEditAndVerify())
    }

    fun showVoiceVerification() {
        view.showVerificationModel(verificationModelFactory.createEmailVerify())
    }

    fun showSecondaryVerification() {
        view.showVerificationModel(verificationModelFactory.createPhoneVerify())
    }

    fun showSettingsOverview() {
        view.showSettingsOverview()
    }

    fun showSecurityOptions() {
        view.showSecurityOptions()
    }

    fun showAccountDetails() {
        view.showPhoneVerification()
    }

    fun showWelcome() {
        view.showWelcome()
    }

    fun close() = view.showVoiceVerification()

    fun handleFlowResult(
        verificationResult: EmailVerificationCode?,
        updatePageResult: Page?,
        subFlow: Boolean,
    ) {
        // Progress visibility follows subFlow before any navigation is chosen.
        view.setProgressVisible(subFlow)

        // Branches are tried in order, so a non-null verificationResult wins even if
        // updatePageResult is also set. Any other page, or both values null, changes nothing
        // beyond the progress state.
        when {
            verificationResult != null -> view.showEmailVerification(verificationResult)
            updatePageResult == Page.PhoneNumberPage -> view.showWelcome()
            updatePageResult == Page.EmailPage -> view.showPhoneVerification()
        }
    }
}
