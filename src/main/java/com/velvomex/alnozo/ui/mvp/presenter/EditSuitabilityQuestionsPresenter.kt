/*
 * Loads the suitability questions for either the brokerage or the retirement case, shows them as
 * list cells, records the answers the user picks and hands them to the flow on save. onStart
 * updates the toolbar, runs one of two loaders depending on brokerageFlow, then subscribes to the
 * risk-level publisher. The brokerage path chains two requests, questions then the investor
 * application, before it builds cells; the retirement path makes one request. onStart reads view,
 * so attachView and setBrokerageFlow must come before it.
 */
package com.velvomex.alnozo.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestionAndAnswer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.FlowErrorResult
import com.velvomex.features.profile.questionnaire.ui.mvp.contract.FlowSuccessResult
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.alnozo.ui.factory.InvestorQuestionCellFactory
import com.velvomex.alnozo.ui.mvp.contract.InvestmentSnackbarView
import com.velvomex.alnozo.ui.mvp.flow.EditSuitabilityQuestionsFlow
import com.velvomex.alnozo.ui.mvp.publisher.SubjectPublisher
import com.velvomex.alnozo.ui.viewmodel.BrokerageQuestionItem
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class EditSuitabilityQuestionsPresenter(
    private val investorApplicationsService: InvestorApplicationsService,
    private val flow: EditSuitabilityQuestionsFlow,
    private val snackbarModelFactory: SnackbarFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val viewUtils: ViewUtils,
    private val editSuitabilityViewModelFactory: InvestorQuestionCellFactory,
    private val riskLevelConfirmUpdateFlowResultPublisher: SubjectPublisher
) : BasePresenter, BrokerageQuestionItem.Listener {

    /**
     * Shared by every question and application request: each call passes the current value into
     * subscribeWithDefaultProgress and stores what comes back, so only the latest request is held
     * here.
     */
    private var questionsDisposable: Disposable? = null

    /**
     * Kept across onStop, so a later onStart finds it still live and does not subscribe a second
     * time; only onDestroy releases it.
     */
    private var flowResultDisposable: Disposable? = null

    // question key -> answer key
    private var answers = mutableMapOf<String, String>()

    /**
     * Read by onStart and updateToolbar, so changing it after onStart has no effect until the next
     * onStart.
     */
    private var brokerageFlow = true // we will default to brokerage flow, but it can be set otherwise.

    private val disposables = DelegateHolder()

    /**
     * Backed by the disposables holder, which onStop resets.
     */
    var view: InvestmentSnackbarView by LateInitProperty(disposables)

    fun attachView(view: InvestmentSnackbarView) {
        this.view = view
    }

    /**
     * The toolbar is set before loading starts, and the loader chosen here decides which failure
     * alert and retry path apply.
     */
    override fun onStart() {
        updateToolbar()
        if (brokerageFlow) {
            getBrokerageApplicationQuestions()
        } else {
            getRetirementQuestionsAndAnswers()
        }
        subscribeToRiskLevelConfirmUpdateFlowUpdates()
    }

    internal fun getBrokerageApplicationQuestions() {
        questionsDisposable = viewUtils.subscribeWithDefaultProgress(
            questionsDisposable,
            investorApplicationsService.getBrokerageApplicationQuestions(),
            ::onInvestorQuestionResponse,
            view
        )
    }

    internal fun getRetirementQuestionsAndAnswers() {
        questionsDisposable = viewUtils.subscribeWithDefaultProgress(
            questionsDisposable,
            investorApplicationsService.getInvestorApplicationRetireAnswerAndQuestion(),
            ::onInvestorApplicationRetireAnswerAndQuestionResponse,
            view
        )
    }

    fun subscribeToRiskLevelConfirmUpdateFlowUpdates() {
        // Falls through only when there is no subscription yet or the old one was disposed.
        if (flowResultDisposable?.isDisposed == false) return
        flowResultDisposable = riskLevelConfirmUpdateFlowResultPublisher.subject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                @Suppress("UNCHECKED_CAST")
                handleRiskLevelConfirmUpdateFlowResult(result as Either<FlowErrorResult, FlowSuccessResult>)
            }
    }

    /**
     * Only a success result changes state: it empties answers, so a following save shows the
     * no-answers snackbar instead of calling the flow.
     */
    internal fun handleRiskLevelConfirmUpdateFlowResult(result: Either<FlowErrorResult, FlowSuccessResult>) {
        result.fold(
            { error ->

            },
            { success ->
                answers.clear()
            }
        )
    }

    override fun onStop() {
        // Only the holder is reset here; the question and flow-result subscriptions stay open
        // until onDestroy.
        disposables.reset()
    }

    override fun onDestroy() {
        questionsDisposable?.dispose()
        questionsDisposable = null

        flowResultDisposable?.dispose()
        flowResultDisposable = null
    }

    fun setBrokerageFlow(brokerageFlow: Boolean) {
        this.brokerageFlow = brokerageFlow
    }

    /**
     * Only the brokerage case also shows an error code on the view.
     */
    fun updateToolbar() {
        if (brokerageFlow) {
            view.onEvent(
                toolbarBinderFactory.makeFlatToolbarFromRes(StyleIds.brokerageQuestionsTitle)
            )
            view.showErrorCode(StyleIds.brokerageErrorCode)
        } else {
            view.onEvent(
                toolbarBinderFactory.makeFlatToolbarFromRes(StyleIds.retirementQuestionsTitle)
            )
        }
    }

    /**
     * Left holds the request errors, right holds the questions.
     */
    internal fun onInvestorQuestionResponse(response: Either<List<ErrorDetail>, List<BrokerageQuestion>>) {
        response.fold(
            ::onInvestorQuestionFailure, ::onInvestorQuestionSuccess
        )
    }

    /**
     * Retry restarts the whole brokerage chain from the question request.
     */
    fun onInvestorQuestionFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getBrokerageApplicationQuestions,
                cancelListener = ::onInvestorApplicationRetryCancel
            )
        )
    }

    /**
     * The questions are captured in the callback and passed on, because cells can only be built
     * once the investor application is also known.
     */
    fun onInvestorQuestionSuccess(response: List<BrokerageQuestion>) {
        questionsDisposable = viewUtils.subscribeWithDefaultProgress(
            questionsDisposable,
            investorApplicationsService.getInvestorApplication(),
            { investorApplicationResponse ->
                onInvestorApplicationResult(investorApplicationResponse, response)
            },
            view
        )
    }

    fun onInvestorApplicationResult(
        response: Either<List<ErrorDetail>, InvestorApplicationResponse>,
        investmentQuestions: List<BrokerageQuestion>
    ) {
        // Failure and retry use the same alert as a question failure.
        response.fold(
            ::onInvestorApplicationFailure
        ) { applicationResponse ->
            onInvestorApplicationSuccess(applicationResponse, investmentQuestions)
        }
    }

    fun onInvestorApplicationSuccess(
        response: InvestorApplicationResponse,
        investmentQuestions: List<BrokerageQuestion>
    ) {
        showQuestions(investmentQuestions, response.investorApplication)
    }

    /**
     * Retrying after an application failure fetches the questions again as well, not just the
     * application.
     */
    fun onInvestorApplicationFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getBrokerageApplicationQuestions,
                cancelListener = ::onInvestorApplicationRetryCancel
            )
        )
    }

    internal fun onInvestorApplicationRetryCancel() {
        view.retry()
    }

    internal fun onInvestorApplicationRetireAnswerAndQuestionResponse(response: Either<List<ErrorDetail>, List<RetireQuestionAndAnswer>>) {
        response.fold(
            ::onInvestorApplicationRetireAnswerAndQuestionFailure,
            ::onInvestorApplicationRetireAnswerAndQuestionSuccess
        )
    }

    fun onInvestorApplicationRetireAnswerAndQuestionFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::getRetirementQuestionsAndAnswers,
                cancelListener = ::onInvestorApplicationRetryCancel
            )
        )
    }

    /**
     * An empty list starts the retirement flow at once; otherwise each cell's click starts that
     * same flow.
     */
    fun onInvestorApplicationRetireAnswerAndQuestionSuccess(retireQuestionsAndAnswers: List<RetireQuestionAndAnswer>) {
        if (retireQuestionsAndAnswers.isEmpty()) {
            flow.startRetirementQuestionsFlow()
        } else {
            val models = editSuitabilityViewModelFactory.createRetireQuestionCells(
                questions = retireQuestionsAndAnswers,
                listener = ::onRetirementQuestionClick
            )

            view.showItems(models)
        }
    }

    internal fun onRetirementQuestionClick() {
        flow.startRetirementQuestionsFlow()
    }

    fun onSaveClick() {
        // answers is filled by onAnswerSelected and cleared by a successful risk-level result; the
        // map itself, not a copy, is passed to the flow.
        if (answers.isNotEmpty()) {
            flow.displayAnswers(this.answers)
        } else {
            view.showSnackbar(
                snackbarModelFactory.createPlain(
                    title = resources.getString(StringResources2.noAnswersTitle),
                    message = resources.getString(StyleIds.noAnswersMessage)
                )
            )
        }
    }

    /**
     * The presenter is each cell's listener, so answer picks and expand toggles come back to
     * onAnswerSelected and onExpandToggled.
     */
    fun showQuestions(questionSet: List<BrokerageQuestion>, application: InvestorApplication) {
        val viewModels = editSuitabilityViewModelFactory.createBrokerageQuestionCells(
            questions = questionSet,
            application = application,
            listener = this
        )
        view.showItems(viewModels)
    }

    override fun onAnswerSelected(model: BrokerageQuestionItem, answer: Answer?) {
        // Ignore a click on the answer that is already selected
        if (answer != null && answer != model.answer) {
            model.answer = answer
            view.closeScreen()
            // A later pick for the same question overwrites the earlier key, so the map holds one
            // answer per question.
            answers[model.question.key] = answer.key
            // The answer key is parsed as a number: "0" or "0.0" shows nothing, "10" shows the
            // alert, and a key that does not parse as a float throws here.
            if (model.question.key == "tax_withholding_percent") {
                if (answer.key.toFloat() != 0f) {
                    view.showAlert(alertModelFactory.okMessageAlert(message = resources.getString(StyleIds.taxWithholdingAlertMessage)))
                }
            }
        }
    }

    override fun onExpandToggled(model: BrokerageQuestionItem) {
        model.toggleExpanded()
        // The list redraws the cell, whose content hash holds the expanded flag.
        view.closeScreen()
        // Toggling also removes any snackbar still showing, such as the no-answers message from
        // onSaveClick.
        view.dismissSnackbar()
    }
}
