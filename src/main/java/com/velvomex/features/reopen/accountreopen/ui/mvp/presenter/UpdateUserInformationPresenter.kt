/*
 * Drives a screen that shows brokerage questions with the user's current answers and lets the user
 * change them before sending them back. On start it sets up the toolbar and title. It then makes
 * two requests in sequence: the question list, then the investor application whose stored values
 * fill in each question's answer. Answers are kept in selectedAnswers, keyed by question key. That
 * map is the source for every rebuild of the list and for the PATCH request. A successful PATCH
 * moves the account reopen flow to its next screen.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.investorapplication.Answer
import com.velvomex.api.alnozo.model.investorapplication.BrokerageQuestion
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.base.util.BrokerageAnswerFinder
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.shared.utils.BrokerageQuestionsMapper
import com.velvomex.features.reopen.accountreopen.AccountReopenStrings
import com.velvomex.features.reopen.accountreopen.ui.factory.BrokerageQuestionCellFactory
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.UpdateUserInformationContract
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow
import com.velvomex.features.reopen.accountreopen.ui.mvp.model.ReOpenState
import com.velvomex.features.reopen.shared.analytics.ReOpenBrokerageAccountEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ServiceError
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

class UpdateUserInformationPresenter(
    private val cellFactory: BrokerageQuestionCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val applicationsService: InvestorApplicationsService,
    private val viewUtils: ViewUtils,
    private val alertFactory: AlertModelFactory,
    private val flow: AccountReOpenFlow,
    private val patchBuilder: BrokerageQuestionsMapper,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ReOpenEventFactory,
    private val accountReOpenFlowModel: ReOpenState,
    private val brokerageEventFactory: ReOpenBrokerageAccountEventFactory,
) : BasePresenter {

    /**
     * The questions request and the investor application request share this handle, one after the
     * other; the PATCH request uses its own handle, so the two kinds of request are tracked apart.
     */
    private var questionsDisposable: Disposable? = null
    private var patchDisposable: Disposable? = null
    /**
     * Set only when the question list arrives. setupQuestions and updateScreen read it, so it must
     * be set before either one runs.
     */
    internal lateinit var investorQuestions: List<BrokerageQuestion>
    /**
     * Maps question key to answer string. It gets its first values from the loaded application and
     * is then changed one entry at a time by choices made in the bottom sheet.
     */
    private var selectedAnswers = mutableMapOf<String, String>()

    private val viewState = DelegateHolder()
    internal var view: UpdateUserInformationContract.View by LateInitProperty(viewState)

    override fun attachView(view: UpdateUserInformationContract.View) {
        this.view = view
    }

    /**
     * The toolbar and title are sent before loading starts, so they appear while the progress
     * indicator runs.
     */
    override fun onStart() {
        view.apply {
            onEvent(toolbarBinderFactory.makeFlatAppBar())
            showMessage(resources.getString(AccountReopenStrings.title))
        }
        getQuestions()
        trackScreenView()
    }

    /**
     * Each resume sends whatever answers are currently in selectedAnswers and logs the submit
     * event.
     */
    override fun onResume() {
        patchInvestorApplication(selectedAnswers)
        trackSubmitEvent()
    }

    override fun onStop() {
        viewState.reset()
    }

    override fun onDestroy() {
        patchDisposable?.dispose()
        patchDisposable = null
        questionsDisposable?.dispose()
        questionsDisposable = null
    }

    /**
     * Only the first of the two chained requests starts here. Its success callback starts the
     * second one.
     */
    internal fun getQuestions() {
        questionsDisposable = viewUtils.subscribeWithProgress(
            questionsDisposable,
            applicationsService.getBrokerageApplicationQuestions(),
            ::onQuestionsResponse,
            view
        )
    }

    /**
     * canReopen chooses which of the two event factories to use; the same check decides the event
     * in trackScreenView.
     */
    internal fun trackSubmitEvent() {
        val event = if (accountReOpenFlowModel.canReopen) {
            eventFactory.confirmRiskProfileContinueEvent()
        } else {
            brokerageEventFactory.confirmInvestorProfileEvent()
        }
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun trackScreenView() {
        val event = if (accountReOpenFlowModel.canReopen) {
            eventFactory.confirmRiskProfileLoadViewEvent()
        } else {
            brokerageEventFactory.viewInvestorProfileDetailsEvent()
        }
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun onQuestionsResponse(response: Either<List<ServiceError>, List<BrokerageQuestion>>) {
        when (response) {
            is Either.Right -> onBrokerageQuestionSuccess(response.value)
            is Either.Left -> onBrokerageQuestionFailure(response.value)
        }
    }

    /**
     * The retry action calls getQuestions again, which runs both chained requests from the start.
     */
    internal fun onBrokerageQuestionFailure(errors: List<ServiceError>) {
        view.showAlert(alertFactory.errorsRetryAlert(errors) { getQuestions() })
    }

    /**
     * Stores the questions before asking for the investor application, so that setupQuestions can
     * pair each question with its stored value.
     */
    internal fun onBrokerageQuestionSuccess(brokerageQuestions: List<BrokerageQuestion>) {
        investorQuestions = brokerageQuestions
        questionsDisposable = viewUtils.subscribeWithProgress(
            questionsDisposable,
            applicationsService.investorApplication,
            ::onInvestorQuestionsResponse,
            view
        )
    }

    internal fun onInvestorQuestionsResponse(
        response: Either<List<ServiceError>, InvestorApplicationResponse>
    ) {
        when (response) {
            is Either.Right -> onQuestionsLoaded(response.value)
            is Either.Left -> showQuestionsError(response.value)
        }
    }

    /**
     * A null action is passed, so unlike a failure to load the questions, this alert offers no
     * retry.
     */
    internal fun showQuestionsError(errors: List<ServiceError>) {
        view.showAlert(alertFactory.errorsAlert(errors, null))
    }

    internal fun onQuestionsLoaded(investorApplicationResponse: InvestorApplicationResponse) {
        setupQuestions(investorApplicationResponse)
    }

    /**
     * Builds the header cells, then one cell per question in server order. Each cell's answer
     * comes from the application value stored under the question's key.
     */
    internal fun setupQuestions(investorApplicationResponse: InvestorApplicationResponse) {
        val content = mutableListOf<Cell<*>>().apply {
            addAll(cellFactory.createHeaderSection())
            investorQuestions.forEach { question ->
                val selectedAnswerText = investorApplicationResponse.investorApplication
                    .getValueFromKey(question.key)
                // Questions with no stored value get no map entry, so findAnswer receives null for
                // them. For example, if the application holds "EMPLOYED" under key "employment",
                // the map gets employment → "EMPLOYED", and the cell shows the Answer matching
                // that string.
                selectedAnswerText?.let { selectedAnswers[question.key] = it }
                add(
                    cellFactory.createQuestionCell(
                        question = question,
                        answer = BrokerageAnswerFinder
                            .findAnswer(question, selectedAnswerText),
                        onQuestionClick = ::onQuestionClick
                    )
                )
            }
        }
        view.showItems(content)
    }

    /**
     * The answer currently shown in the cell is passed into the bottom sheet content as its
     * current selection.
     */
    internal fun onQuestionClick(
        question: BrokerageQuestion,
        selectedAnswer: Answer?
    ) {
        view.showBottomSheet(
            cellFactory.createBottomSheetContent(
                question = question,
                onClickListener = ::onChoicePadClick,
                selectedAnswer = selectedAnswer
            ),

        )
    }

    /**
     * The choice pad's model value is read as the chosen Answer. The sheet is closed before the
     * list is rebuilt.
     */
    internal fun onChoicePadClick(choicePadViewModel: ChoicePadViewModel, question: BrokerageQuestion) {
        val answer = choicePadViewModel.model.value as Answer?
        view.dismiss()
        updateScreen(answer, question)
    }

    /**
     * Rebuilds the whole list rather than changing one cell. Every other question keeps the answer
     * it already had in selectedAnswers.
     */
    internal fun updateScreen(answer: Answer?, question: BrokerageQuestion) {
        val content = mutableListOf<Cell<*>>().apply {
            addAll(cellFactory.createHeaderSection())
            investorQuestions.forEach {
                // Questions are matched by key, so only the entry for the clicked question is
                // replaced, and it is replaced with the chosen answer's key.
                if (it.key == question.key) {
                    selectedAnswers[question.key] = answer!!.key
                }
                add(
                    cellFactory.createQuestionCell(
                        question = it,
                        answer = BrokerageAnswerFinder.findAnswer(
                            it,
                            selectedAnswers[it.key]
                        ),
                        onQuestionClick = ::onQuestionClick
                    )
                )
            }
        }
        view.showItems(content)
    }

    /**
     * patchBuilder turns the key-to-answer map into the request body, so the server receives every
     * answer at once, not only the changed ones.
     */
    internal fun patchInvestorApplication(selectedAnswers: MutableMap<String, String>) {
        patchDisposable = viewUtils.subscribeWithProgress(
            observerDisposable = patchDisposable,
            toBeSubscribed = applicationsService
                .updateInvestorApplicationForReOpen(patchBuilder.buildBrokerageQuestions(selectedAnswers)),
            onSuccess = ::onPatchResponse,
            progressShow = view
        )
    }

    internal fun onPatchResponse(
        response: Either<List<ServiceError>, InvestorApplicationResponse>
    ) {
        when (response) {
            is Either.Right -> onPatchSuccess(response.value)
            is Either.Left -> showPatchError(response.value)
        }
    }

    /**
     * The returned application is not used; success only moves the flow forward.
     */
    internal fun onPatchSuccess(investorApplicationResponse: InvestorApplicationResponse) {
        flow.showNextScreen()
    }

    /**
     * This alert also has no retry action, so the user stays on the screen with their answers
     * intact.
     */
    internal fun showPatchError(errorList: List<ServiceError>) {
        view.showAlert(alertFactory.errorsAlert(errorList, null))
    }
}
