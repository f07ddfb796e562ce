/*
 * Handles the trusted-contact question of onboarding. A YES answer only shows the skeleton, while
 * NO submits an opt-out through the service. A successful reply stores the opt-out status in the
 * shared flow model and signals the retry callback, and a failure shows an alert whose action
 * resubmits. The view lives in a LateInitProperty hosted by stateHolder, which onStop resets, so
 * attachView is needed again after a stop. Subscriptions are released in onDestroy.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.alnozo.model.TrustedContactOptOutStatus
import com.velvomex.base.integration.service.TrustedContactServiceNew
import com.velvomex.features.onboarding.shared.model.RegistrationFlowStateModel
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingCompletionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingLoadingView
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingQuestionCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingRetryCallback
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingTrustedQuestionContract.QuestionChoice
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * MVP for the trusted contact stage of onboarding
 */
class OnboardingTrustedFlow(
    private val alertModelFactory: AlertModelFactory,
    private val trustedContactService: TrustedContactServiceNew,
    private val viewUtils: ViewUtils,
    private val flowModel: RegistrationFlowStateModel,
    private val flowCompleteListener: OnboardingRetryCallback,
) : BasePresenter, OnboardingQuestionCallback, OnboardingCompletionCallback {
    private val stateHolder = DelegateHolder()

    /**
     * The view property
     * (lateinit plus null safety)
     */
    private val viewProperty = LateInitProperty<OnboardingLoadingView>(
        host = stateHolder,
    )

    /**
     * The view to manage
     */
    internal var view: OnboardingLoadingView by viewProperty
    /**
     * Holds the running opt-out request. It is handed back to the progress helper on each submit
     * and disposed in onDestroy.
     */
    private var optOutDisposable: Disposable? = null
    private var contactDisposable: Disposable? = null

    override fun onQuestionChosen(choice: QuestionChoice) {
        when (choice) {
            QuestionChoice.YES -> showSuccess()
            QuestionChoice.NO -> submitTrustedOptOut()
        }
    }

    override fun onComplete() {
        // Completing the step reports through the same retry callback used after a saved opt-out.
        flowCompleteListener.onRetry()
    }

    override fun onDestroy() {
        optOutDisposable?.dispose()
        optOutDisposable = null
        contactDisposable?.dispose()
        contactDisposable = null
    }

    override fun onStart() = Unit

    /**
     * Should be called to provide this class a reference to the view to manage.
     */
    fun attachView(view: OnboardingLoadingView) {
        this.view = view
    }

    internal fun onSubmitTrustedContactError(errors: List<ErrorDetail>) {
        // Only the error messages reach the alert, and its action reruns submitTrustedOptOut, so
        // the user can retry the same request.
        val model = alertModelFactory.errorAlert(errors.map { it.message }, ::submitTrustedOptOut)
        view.showAlert(model)
    }

    internal fun onSubmitTrustedContactResponse(
        response: Either<List<ErrorDetail>, TrustedContactOptOutStatus>,
    ) {
        response.fold(ifLeft = { errors -> onSubmitTrustedContactError(errors) }) { optOutStatus ->
            saveOptOutStatus(optOutStatus)
        }
    }

    internal fun saveOptOutStatus(status: TrustedContactOptOutStatus) {
        // The status is stored before the retry callback fires, so anything that callback triggers
        // already sees it in flowModel.
        flowModel.trustedContactOptOutStatus = status
        flowCompleteListener.onRetry()
    }

    internal fun showSuccess() {
        view.showSkeleton()
    }

    fun showStep(showSkeleton: Boolean) {
        // Returns right after showing the skeleton, so hideSkeleton runs only when showSkeleton is
        // false.
        if (showSkeleton) {
            view.showSkeleton()
            return
        }
        view.hideSkeleton()
    }

    internal fun submitTrustedOptOut() {
        val trustedResult = trustedContactService.submitTrustedContacts(
            optOut = true,
        )

        // The previous disposable is passed in and the returned one replaces it, so
        // optOutDisposable tracks the latest submission. The result is cast to the Either that the
        // response handler expects.
        optOutDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = optOutDisposable,
            single = trustedResult,
            onComplete = { onSubmitTrustedContactResponse(it as Either<List<ErrorDetail>, TrustedContactOptOutStatus>) },
            view = view,
        )
    }

    override fun onStop() = stateHolder.reset()
}
