/*
 * Runs the account reopen flow as a presenter. It writes progress into a ReOpenState (message,
 * confirmed, canReopen), moves the attached ReOpenPlatformTiersView between identity verification,
 * platform tiers, review and success, and reports the end of the flow to ReOpenFlowCallbacks. A
 * view must be attached with attachView before any method that uses view. Identity verification is
 * opened twice: setIdentityVerified opens a non-final step and onIdentityStarted opens the final
 * one. showNextScreen then reads canReopen to choose between success and just hiding loading.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.flow

import android.content.res.Resources
import com.velvomex.api.alnozo.model.Message
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState
import com.velvomex.features.onboarding.signup.platformtiers.publisher.NextStepPublisher
import com.velvomex.features.reopen.accountreopen.AccountReOpenStrings
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenFlowCallbacks
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenPlatformTiersView
import com.velvomex.features.reopen.accountreopen.ui.mvp.model.ReOpenState
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import io.reactivex.disposables.Disposable

class AccountReOpenFlow(
    private val flowCompleteListener: ReOpenFlowCallbacks,
    private val notificationModelFactory: NotificationDialogModelFactory,
    private val resources: Resources,
    private val accountReOpenFlowModel: ReOpenState,
    private val accountsManager: InvestAccountsStore,
    private val platformTiersFlowCompletePublisher: NextStepPublisher,
) : BasePresenter {

    private val viewHolder = DelegateHolder()
    /**
     * Reads and writes go through LateInitProperty bound to viewHolder, and onStop resets that
     * holder.
     */
    var view: ReOpenPlatformTiersView by LateInitProperty(viewHolder)

    /**
     * onDestroy disposes and nulls each handle; the dialog methods dispose the old handle before
     * replacing it, so repeated dialogs don't stack click subscriptions.
     */
    private var startDisposable: Disposable? = null
    private var primaryActionDisposable: Disposable? = null
    private var secondaryActionDisposable: Disposable? = null

    fun showMessage(message: Message) {
        accountReOpenFlowModel.message = message
        accountReOpenFlowModel.confirmed = true
        view.showConfirmation()
    }

    fun attachView(view: ReOpenPlatformTiersView) {
        this.view = view
    }

    override fun onDestroy() {
        primaryActionDisposable?.dispose()
        primaryActionDisposable = null
        secondaryActionDisposable?.dispose()
        secondaryActionDisposable = null
        startDisposable?.dispose()
        startDisposable = null
    }

    /**
     * The emitted next step is ignored: any emission only shows the review screen through
     * onPlatformTiersFlowComplete.
     */
    override fun onStart() {
        startDisposable =
            platformTiersFlowCompletePublisher.subscribeNextStep(this::onPlatformTiersFlowComplete)
    }

    /**
     * onFlowComplete and onFlowCancel both report onContinue; only exitFlow reports onCancel.
     */
    fun onFlowComplete() {
        flowCompleteListener.onContinue()
    }

    override fun onStop() {
        viewHolder.reset()
    }

    /**
     * Only a ReactivationResult with showProfile false moves on; a ReactivationResult with
     * showProfile true and every other state show the error dialog.
     */
    fun onIdentityResult(result: IdentityVerificationState) {
        if (result is IdentityVerificationState.ReactivationResult) {
            if (result.showProfile) {
                view.showErrorDialog()
            } else {
                view.navigateToNextStep()
            }
        } else {
            view.showErrorDialog()
        }
    }

    internal fun onPlatformTiersFlowComplete(nextStep: OnboardingNextStep) {
        view.showReviewScreen()
    }

    fun onFlowCancel() {
        flowCompleteListener.onContinue()
    }

    /**
     * Stores the flag that showNextScreen reads later, then opens identity verification as a
     * non-final reactivation step.
     */
    fun setIdentityVerified(identityVerified: Boolean) {
        accountReOpenFlowModel.canReopen = identityVerified
        view.showIdentityVerification(
            IdentityVerificationFlowConfig(
                isFinalStep = false,
                isFromReactivationFlow = true,
                origin = IdentityVerificationOrigin.Reactivation,
            ),
        )
    }

    fun onShowAccounts() {
        view.showPlatformTiers(accountsManager.requireCurrentAccount().id)
    }

    /**
     * Loading is shown before the final verification step opens, and showNextScreen hides it when
     * canReopen is false.
     */
    fun onIdentityStarted() {
        view.showLoading()
        view.showIdentityVerification(
            IdentityVerificationFlowConfig(
                isFinalStep = true,
                isFromReactivationFlow = true,
                origin = IdentityVerificationOrigin.Reactivation,
            ),
        )
    }

    /**
     * canReopen true, as last written to the state, gives onReOpenSuccess; false only hides
     * loading.
     */
    fun showNextScreen() {
        if (accountReOpenFlowModel.canReopen) {
            view.onReOpenSuccess()
        } else {
            view.hideLoading()
        }
    }

    fun exitFlow() {
        flowCompleteListener.onCancel()
    }

    fun showError() {
        view.showEmptyState()
    }

    /**
     * The primary click is bound to onNoOp and the secondary click is not subscribed at all.
     */
    fun showConfirmDialog() {
        val retryText = resources.getString(ReopenStrings.reopenRetry)
        val ctaText = resources.getString(ReopenStrings.reopenCta)
        val dismissText = resources.getString(ReopenStrings.reopenDismiss)

        val notificationSubjects =
            view.createModel(notificationModelFactory.createModel(retryText, ctaText, dismissText))

        primaryActionDisposable?.dispose()

        primaryActionDisposable = notificationSubjects.primaryCtaClick
            .subscribe { onNoOp() }
    }

    /**
     * The primary click runs the caller's listener and the secondary click does nothing.
     */
    fun showCancelDialog(listener: () -> Unit) {
        val dialogTitle = resources.getString(AccountReOpenStrings.dialogTitle)
        val dialogMessage = resources.getString(AccountReOpenStrings.dialogMessage)
        val dialogPositive = resources.getString(AccountReOpenStrings.dialogPositive)
        val dialogNegative = resources.getString(AccountReOpenStrings.dialogNegative)

        val notificationSubjects = view.createModel(
            notificationModelFactory.createModel(
                dialogTitle,
                dialogMessage,
                dialogPositive,
                dialogNegative,
            ),
        )

        primaryActionDisposable?.dispose()
        primaryActionDisposable = notificationSubjects.primaryCtaClick
            .subscribe { listener() }

        secondaryActionDisposable?.dispose()
        secondaryActionDisposable = notificationSubjects.secondaryCtaClick
            .subscribe { onNoOp() }
    }

    fun onNoOp() = Unit
}
