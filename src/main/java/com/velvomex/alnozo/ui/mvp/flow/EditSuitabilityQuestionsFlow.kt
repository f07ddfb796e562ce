package com.velvomex.alnozo.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.onboarding.signup.platformtiers.publisher.FlagPublisher
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.QuestionnaireResultView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.alnozo.ui.mvp.contract.ActionCallback
import com.velvomex.alnozo.ui.mvp.contract.InvestmentSettingsView
import com.velvomex.alnozo.ui.mvp.publisher.SubjectPublisher
import io.reactivex.disposables.Disposable

/**
 * The flow that uses the retirement questionnaire to edit the suitability answers.
 * It also forwards the risk level confirm update result to its publisher.
 */
class EditSuitabilityQuestionsFlow(
        private val retirementProfileQuestionsCompletePublisher: FlagPublisher,
        private val riskLevelConfirmUpdateFlowResultPublisher: SubjectPublisher,
        private val completeListener: ActionCallback
) : BasePresenter, QuestionnaireResultView {
    private val lifecycle = DelegateHolder()
    /**
     * The view is tied to lifecycle, which onStop resets, so attachView must run again before the
     * view is used after a stop.
     */
    internal var view: InvestmentSettingsView by LateInitProperty(lifecycle)
    private var disposable: Disposable? = null
    /**
     * Starts as true until setShowIntroScreen changes it, and is reused when the questionnaire
     * completes so the re-shown screen keeps the last choice.
     */
    private var showIntroScreen: Boolean = true

    override fun showResult(result: Either<*, *>) {
        riskLevelConfirmUpdateFlowResultPublisher.subject.onNext(result)
    }

    /**
     * Sets the view to the flow
     */
    fun attachView(view: InvestmentSettingsView) {
        this.view = view
    }

    /**
     * Called when the flow is destroyed
     */
    override fun onDestroy() {
        disposable?.dispose()
        // Cleared so a second onDestroy does not dispose the same subscription again.
        disposable = null
    }

    override fun onStart() {
        // This subscription lives from onStart until onDestroy, and every flag it receives is
        // handled by onRetirementQuestionsFlowComplete.
        disposable = retirementProfileQuestionsCompletePublisher.subscribeFlag {
            onRetirementQuestionsFlowComplete(it)
        }
    }

    override fun onStop() {
        lifecycle.reset()
    }

    /**
     * Executes after the user attempts to complete or cancels the retirement questionnaire flow
     */
    internal fun onRetirementQuestionsFlowComplete(completed: Boolean) {
        // The content is hidden in both cases, before the flow either ends or shows the questions
        // screen again.
        view.hideContent()
        // False means the questionnaire was cancelled, so control goes back through
        // completeListener; true shows the questions screen again with the stored intro flag.
        if (!completed) {
            completeListener.onAction()
        } else {
            view.setRefreshing(showIntroScreen)
        }
    }

    /**
     * Displays the given answers
     */
    fun displayAnswers(answers: Map<*, *>) {
        view.showDetails(answers)
    }

    /**
     * Shows the retirement profile questions flow
     */
    fun startRetirementQuestionsFlow() {
        view.showRetryButton()
    }

    /**
     * Sets the show intro screen flag and shows the questions screen with it
     */
    fun setShowIntroScreen(showIntroScreen: Boolean) {
        // Stored before showing so that a later completion reuses the same value.
        this.showIntroScreen = showIntroScreen
        view.setRefreshing(showIntroScreen)
    }
}
