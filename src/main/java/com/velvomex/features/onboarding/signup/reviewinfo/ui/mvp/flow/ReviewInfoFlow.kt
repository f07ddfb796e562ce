package com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.flow

import com.velvomex.features.onboarding.shared.model.OnboardingFlowModel
import com.velvomex.features.onboarding.shared.publisher.OnboardingDobCompletePublisher
import com.velvomex.features.onboarding.shared.publisher.OnboardingFirstNameCompletePublisher
import com.velvomex.features.onboarding.shared.publisher.OnboardingLastNameCompletePublisher
import com.velvomex.features.onboarding.shared.publisher.OnboardingSocialSecurityCompletePublisher
import com.velvomex.features.onboarding.shared.publisher.OnboardingSocialSecurityDuplicateCompletePublisher
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.AddressResult
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.FlowCompleteListener
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoFlowContract.ReviewInfoFlowNextStep
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoFlowView
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoListener
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import io.reactivex.disposables.Disposable

/**
 * MVP Presenter for the review user info flow
 */
class ReviewInfoFlow(
    private val flowCompleteListener: FlowCompleteListener,
    private val onboardingFlowModel: OnboardingFlowModel,
    private val firstNameCompletePublisher: OnboardingFirstNameCompletePublisher,
    private val lastNameCompletePublisher: OnboardingLastNameCompletePublisher,
    private val dobCompletePublisher: OnboardingDobCompletePublisher,
    private val ssnCompletePublisher: OnboardingSocialSecurityCompletePublisher,
    private val duplicateSsnCompletePublisher: OnboardingSocialSecurityDuplicateCompletePublisher
) : MvpPresenter, ReviewInfoListener {
    /**
     * Each field holds only the subscription from the most recent matching edit. Starting the same
     * edit again replaces the reference.
     */
    private var firstNameDisposable: Disposable? = null
    private var lastNameDisposable: Disposable? = null
    private var dobDisposable: Disposable? = null
    private var ssnDisposable: Disposable? = null
    private var duplicateSsnDisposable: Disposable? = null

    /**
     * Every callback below reads view, so this must run before any edit, result or back event
     * reaches the flow.
     */
    fun attachView(view: ReviewInfoFlowView) {
        this.view = view
    }

    override fun onEditAddressSelected() {
        view.showReviewInfo()
    }

    /**
     * Call when the address edit results are returned.
     */
    fun onAddressResult(result: AddressResult) {
        // Refresh the address on the review info screen
        view.refreshAddress()
    }

    internal fun onDobComplete() {
        // Refresh the dob on the review info screen
        view.refreshDob()
    }

    override fun onEditBirthDateSelected() {
        // The flow subscribes before the edit screen is shown. The SSN and name edits keep the
        // same order.
        dobDisposable = dobCompletePublisher.subscribeForDobComplete { onDobComplete() }
        view.showDobEdit()
    }

    /**
     * Callback to start the ssn edit flow
     */
    override fun onEditSSNSelected() {
        ssnDisposable = ssnCompletePublisher.subscribeFor { onSsnComplete(it) }

        view.showSsnEdit()
    }

    /**
     * When ssnExists is true, the SSN row is not refreshed. The user is routed to the duplicate
     * screen instead.
     */
    internal fun onSsnComplete(ssnExists: Boolean) {
        if (ssnExists) {
            showSsnDuplicate()
        } else {
            // Refresh the ssn screen
            view.refreshSsn()
        }
    }

    /**
     * Only completing the duplicate screen ends this flow with NAV_LOG_IN. The review screen is
     * not refreshed on this path.
     */
    fun showSsnDuplicate() {
        duplicateSsnDisposable = duplicateSsnCompletePublisher.subscribeFor { onDuplicateSsnComplete() }

        // Show the ssn duplicate screen
        view.showSsnDuplicateError()
    }

    internal fun onDuplicateSsnComplete() {
        // The account already exists, so hand off to the parent flow to navigate to login
        flowCompleteListener.onFlowComplete(ReviewInfoFlowNextStep.NAV_LOG_IN)
    }

    /**
     * Called when the first name edit screen is complete
     */
    internal fun onFirstNameComplete(firstName: String) {
        // Store the new first name in the sign up model
        onboardingFlowModel.setFirstName(firstName)

        // Show the last name edit screen
        lastNameDisposable = lastNameCompletePublisher.subscribeForLastName { onLastNameComplete() }
        // Only the first name row is refreshed here. The last name row waits for
        // onLastNameComplete.
        view.refreshFirstName()
    }

    /**
     * Reached only through the subscription made in onFirstNameComplete. A last name event before
     * the first name completes is not heard.
     */
    internal fun onLastNameComplete() {
        view.refreshLastName()
    }

    /**
     * Used to launch the self service edit flow
     */
    override fun onEditNameSelected() {
        // Go to the first name screen
        firstNameDisposable = firstNameCompletePublisher.subscribeForFirstName { onFirstNameComplete(it) }

        // Show the first name edit screen
        view.showNameEdit()
    }

    /**
     * Reached from the review screen's continue button. It hands SUCCESS to the parent flow.
     */
    override fun finishWithSuccess() {
        flowCompleteListener.onFlowComplete(ReviewInfoFlowNextStep.SUCCESS)
    }

    /**
     * Back closes the whole review screen rather than stepping back into an edit.
     */
    fun onBackPressed() {
        // Close this screen
        view.closeScreen()
    }

    private val viewStore = DisposableManager()
    var view by ViewDelegate<ReviewInfoFlowView>(viewStore)
}
