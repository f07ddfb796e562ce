/*
 * Drives the risk-level confirmation sheet from the confirm page, through submitting the
 * questionnaire answers, to a success or error page. After attachView and updateAnswers,
 * onShowRequested shows the confirm sheet, and the checkbox toggles its button through the
 * factory. Confirming shows a progress sheet while the repository submits the answers, and the
 * Either response picks the success or error sheet. That sheet's button dismisses the view and
 * hands the outcome to completeListener. The view is held through stateHolder, which onStop
 * resets, and the pending submission is disposed in onDestroy.
 */
package com.velvomex.features.profile.questionnaire.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.profile.questionnaire.domain.repository.QuestionnaireRepository
import com.velvomex.features.profile.questionnaire.ui.factory.RiskLevelConfirmUpdateBottomSheetFactory
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.FlowErrorResult
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.FlowSuccessResult
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.QuestionnaireBottomSheetView
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.QuestionnaireResultView
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Client-facing flow broken down here into: [ Confirm Bottom Sheet -> Submit Flow ]
 */
class RiskLevelConfirmUpdateFlow(
    private val questionnaireRepository: QuestionnaireRepository,
    private val completeListener: QuestionnaireResultView,
    private val bottomSheetFactory: RiskLevelConfirmUpdateBottomSheetFactory,
    private val viewUtils: ViewUtils,
    private val accountsManager: InvestAccountsStore
) : BasePresenter {

    private val stateHolder = DelegateHolder()
    /**
     * Set by attachView and stored through stateHolder, the same holder that onStop resets.
     */
    internal var view: QuestionnaireBottomSheetView by LateInitProperty(stateHolder)

    private var submitDisposable: Disposable? = null
    /**
     * Must be set by updateAnswers before submitAnswers reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var answers: Map<String, Any>

    // region Lifecycle Functions
    fun attachView(view: QuestionnaireBottomSheetView) {
        this.view = view
    }

    override fun onStart() {

    }

    /**
     * Disposing the in-flight submission keeps onSubmitAnswersResponse from running after the flow
     * is destroyed.
     */
    override fun onDestroy() {
        submitDisposable?.dispose()
        submitDisposable = null
    }

    override fun onStop() {
        stateHolder.reset()
    }
    // endregion

    // region Actions
    fun onShowRequested() {
        showRiskLevelConfirmUpdateBottomSheet()
    }

    internal fun onCheckboxClick(isChecked: Boolean) {
        // Enable the confirm button only while the checkbox is checked
        bottomSheetFactory.setCtaEnabled(isChecked)
        view.closeScreen()
    }

    internal fun onConfirmClick() {
        submitAnswers()
    }

    /**
     * Dismisses first, then reports the error as Either.Left, matching the Left-is-error shape of
     * the submit response.
     */
    internal fun onGotItErrorClick() {
        view.dismiss()
        completeListener.showResult(Either.Left(FlowErrorResult.GotItError))
    }

    internal fun onGotItSuccessClick() {
        view.dismiss()
        completeListener.showResult(Either.Right(FlowSuccessResult.GotItSuccess))
    }


    /**
     * Replaces the whole map, so the last call before submitAnswers decides what gets sent.
     */
    fun updateAnswers(answers: Map<String, Any>) {
        this.answers = answers
    }
    // endregion

    // region Display Functions
    fun showSubmitError(errors: List<String>) {
        // Show the error page in place of the sheet content
        view.showContent(bottomSheetFactory.buildErrorSheet {
            onGotItErrorClick()
        })
    }

    fun showSubmitSuccess(response: InvestorApplicationResponse) {

        view.showContent(bottomSheetFactory.buildSuccessSheet {
            onGotItSuccessClick()
        })
    }

    fun showRiskLevelConfirmUpdateBottomSheet() {
        // Decides which secondary body text the confirm sheet shows.
        val hasRoboAccount = accountsManager.hasAccountOfType(StashAccountType.ROBO_PERSONAL_BROKERAGE)

        view.showModel(
            bottomSheetFactory.buildConfirmSheet(
                hasRoboAccount = hasRoboAccount,
                onCheckboxClickListener = { isChecked -> onCheckboxClick(isChecked) },
                onConfirmClickListener = { onConfirmClick() }
            )
        )
    }
    // endregion

    // region Callbacks
    internal fun onSubmitAnswersResponse(response: Either<List<String>, InvestorApplicationResponse>) {
        // Right carries the application response and leads to the success page; Left carries a
        // list of error strings and leads to the error page.
        when(response) {
            is Either.Right -> showSubmitSuccess(response.value)
            is Either.Left -> showSubmitError(response.value)
        }
    }
    // endregion

    // region Flow Progression
    fun submitAnswers() {
        // Swaps the sheet content for the progress cell before the request starts.
        view.showContent(bottomSheetFactory.buildEmptySheet())
        // The old disposable is passed into subscribeOnce and the returned one replaces it, so
        // onDestroy disposes the latest submission.
        submitDisposable = viewUtils.subscribeOnce(
            disposable = submitDisposable,
            single = questionnaireRepository.submitQuestionnaire(answers),
            // The repository's Single is untyped; it carries the investor application response.
            onComplete = { @Suppress("UNCHECKED_CAST") onSubmitAnswersResponse(it as Either<List<String>, InvestorApplicationResponse>) }
        )
    }
    // endregion
}
