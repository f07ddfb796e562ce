/*
 * Runs a retirement questionnaire one question at a time. startFlow fetches the questionnaire and
 * shows its first question. Each answer is sent as a patch, and the reply carries either the next
 * question or nothing. Nothing ends the flow: the user's IRA eligibility is updated and the
 * listener is told true. Both network calls go through viewUtils.subscribeWithProgress with their
 * previous disposable, and their results come back through the Either handlers. State shared
 * across calls is the income flag, the key of the last fetched question and the animate choice
 * from startFlow.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestion
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationUpdateRetireResponse
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.shared.utils.BrokerageQuestionsMapper
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.BooleanListener
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.RetirementView
import com.velvomex.features.onboarding.signup.platformtiers.util.HouseholdIncomePredicate
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class RetirementProfileQuestionsFlow(
    private val retirementFlowCompleteListener: BooleanListener,
    private val viewUtils: ViewUtils,
    private val investorApplicationsService: InvestorApplicationsService,
    private val alertModelFactory: AlertModelFactory,
    private val investorApplicationQuestionPatchBuilder: BrokerageQuestionsMapper,
    private val iraRestrictedPredicate: HouseholdIncomePredicate,
    private val userManager: UserManager
) : BasePresenter {

    private var questionnaireDisposable: Disposable? = null
    private var answerDisposable: Disposable? = null
    /**
     * Written only by household income answers and read only when the flow completes. If no income
     * answer is given, it stays false and the user is marked IRA eligible.
     */
    private var isHouseholdIncome = false

    private val delegateHolder = DelegateHolder()
    private val lateInitProperty = LateInitProperty<RetirementView>(delegateHolder)

    internal var view: RetirementView by lateInitProperty

    /**
     * Set only from questionnaire fetches in onRetireQuestionReceived. Questions shown by
     * onSubmitRetireResponse do not change it.
     */
    private var lastQuestionKey: String = ""
    /**
     * Applies only to the question from a questionnaire fetch; follow-up questions after an answer
     * are always shown animated.
     */
    private var animate: Boolean = true

    override fun onStart() {}

    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        questionnaireDisposable?.dispose()
        questionnaireDisposable = null

        answerDisposable?.dispose()
        answerDisposable = null
    }

    fun attachView(view: RetirementView) {
        this.view = view
    }

    fun onQuestionAnswered(questionKey: String, answerKey: String) {
        // Recomputed on every income answer, so only the latest income answer counts. An income
        // answer that fails the predicate clears a flag set earlier.
        if (questionKey == HOUSEHOLD_INCOME_BRACKET_KEY_CMS) {
            isHouseholdIncome = iraRestrictedPredicate.test(answerKey)
        }
        // Each answer is wrapped in a one-entry map and built into an IRA question patch. The
        // reply is handled by onSubmitRetirementQuestionsResponse, and the current view is passed
        // along with the stored disposable.
        answerDisposable = viewUtils.subscribeWithProgress(
            answerDisposable,
            investorApplicationsService.updateIraQuestions(
                investorApplicationQuestionPatchBuilder.buildIraQuestions(
                    mutableMapOf(questionKey to answerKey)
                )
            ),
            ::onSubmitRetirementQuestionsResponse,
            view
        )
    }

    internal fun getRetirementQuestionnaire() {
        questionnaireDisposable = viewUtils.subscribeWithProgress(
            questionnaireDisposable,
            investorApplicationsService.getRetireApplicationQuestions(),
            ::onRetirementQuestionnaireResponse,
            view
        )
    }

    fun onRetirementQuestionnaireError(requestError: List<ErrorDetail>) {
        // The confirm action calls getRetirementQuestionnaire again, so the user can retry the
        // fetch from the alert.
        view.showAlert(alertModelFactory.errorsConfirmAlert(requestError) {
            getRetirementQuestionnaire()
        })
    }

    fun onSubmitRetirementQuestionsError(errors: List<ErrorDetail>) {
        // Unlike a fetch error, this alert offers no retry; the answer is not resent unless
        // onQuestionAnswered is called again.
        view.showAlert(alertModelFactory.errorsAlert(errors))
    }

    /**
     * On success only the first question of the list is used. An empty list makes first() throw
     * NoSuchElementException.
     */
    internal fun onRetirementQuestionnaireResponse(response: Either<List<ErrorDetail>, List<RetireQuestion>>) = when (response) {
        is Either.Right -> onRetireQuestionReceived(response.value.first())
        is Either.Left -> onRetirementQuestionnaireError(response.value)
    }

    fun onRetireQuestionReceived(response: RetireQuestion) {
        // A fetch that returns the same key as the last fetched question tells the listener false
        // instead of showing it again. For example, calling startFlow twice and getting "q1" both
        // times shows "q1" once, then toggles false.
        if (lastQuestionKey == response.key) {
            retirementFlowCompleteListener.onToggle(false)
        } else {
            view.showRetireQuestion(response, animate)
            lastQuestionKey = response.key
        }
    }

    internal fun onSubmitRetirementQuestionsResponse(response: Either<List<ErrorDetail>, InvestorApplicationUpdateRetireResponse>) =
        when (response) {
            is Either.Right -> onSubmitRetireResponse(response.value)
            is Either.Left -> onSubmitRetirementQuestionsError(response.value)
        }

    fun onSubmitRetireResponse(response: InvestorApplicationUpdateRetireResponse) {
        // A null question means the server has no further questions, which is the completion
        // signal.
        val nextQuestion = response.retireQuestion

        if (nextQuestion != null) {
            view.showRetireQuestion(nextQuestion, true)
        } else {
            // The user is updated before the listener is told the flow is done, so the listener
            // reads the new isIraEligible. Eligibility is the inverse of isHouseholdIncome as set
            // by the last income answer.
            userManager.updateUser(
                userManager.requireUser().copy(isIraEligible = !isHouseholdIncome)
            )
            retirementFlowCompleteListener.onToggle(true)
        }
    }

    fun startFlow(animate: Boolean) {
        // Stored before the fetch starts, because onRetireQuestionReceived reads it when the
        // response arrives.
        this.animate = animate
        getRetirementQuestionnaire()
    }

    companion object {
        /**
         * Compared against questionKey in onQuestionAnswered; only answers under this key update
         * isHouseholdIncome.
         */
        private const val HOUSEHOLD_INCOME_BRACKET_KEY_CMS = "household_income_bracket"
    }
}
