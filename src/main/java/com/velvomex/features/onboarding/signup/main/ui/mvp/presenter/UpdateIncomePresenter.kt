/*
 * Presenter for a screen that shows one onboarding question as selectable answer cells, lets the
 * user pick an answer and sends it back through the onboarding service. On start it loads the
 * question and current answer unless one is already held. The result is stored in selectedAnswer
 * and turned into cells whose choice-pad items form a selectionGroup. Continue reads the selected
 * item and posts it; success shows a bottom sheet offering to open an account or dismiss.
 * attachView must run before onStart, because nearly every path goes through view.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.core.selectablegroup.SelectableGroup
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.shared.factory.QuestionItemFactory
import com.velvomex.features.onboarding.shared.integration.service.OnboardingService
import com.velvomex.features.onboarding.shared.model.AnswerKey
import com.velvomex.features.onboarding.shared.model.QuestionKey
import com.velvomex.features.onboarding.shared.model.QuestionWithAnswers
import com.velvomex.features.onboarding.shared.model.SelectedAnswerModel
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.UpdateIncomeContract
import com.velvomex.features.onboarding.signup.platformtiers.util.HouseholdIncomePredicate
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.StashOneEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.net.URL

internal class UpdateIncomePresenter(
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val onboardingService: OnboardingService,
    private val eventFactory: StashOneEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val onboardingChoicePadCellFactory: QuestionItemFactory,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val alertModelFactory: AlertModelFactory,
    private val iraRestrictedPredicate: HouseholdIncomePredicate,
    private val resources: Resources,
    private val onboardingEventFactory: OnboardingEventFactory,
) : BasePresenter {

    /**
     * Backs the view property; onStop resets it together with disposing the subscriptions.
     */
    private val delegateHolder = DelegateHolder()

    // region viewDelegate
    internal var view: UpdateIncomeContract.View by LateInitProperty(delegateHolder)
    // endregion

    // region privates
    private var loadQuestionsDisposable: Disposable? = null
    /**
     * Kept so the next subscribeWithDefaultProgress call receives the previous subscription.
     */
    private var sendAnswersDisposable: Disposable? = null
    /**
     * Set when a send starts and cleared only in its completion callback, so a send cut off by
     * onStop is replayed by the next onStart.
     */
    private var pendingAnswers: Pair<QuestionKey, List<AnswerKey>>? = null
    /**
     * Loaded question plus its current answer; once set, later starts rebind from it instead of
     * fetching again.
     */
    private var selectedAnswer: SelectedAnswerModel? = null
    /**
     * Rebuilt on every bind from the choice-pad cells; the continue path and button state read the
     * current choice from it.
     */
    private var selectionGroup: SelectableGroup<ChoicePadViewModel>? = null
    // endregion

    // region lifecycle
    fun attachView(view: UpdateIncomeContract.View) {
        this.view = view
    }

    override fun onStart() {
        // A held answer means the screen was shown before, so it is redrawn without a new request
        // or a second screen-view event.
        selectedAnswer?.let { initAndBindCells(it) } ?: run {
            loadQuestions()
            trackScreenView()
        }
        // Replays a send whose subscription onStop disposed before it completed.
        pendingAnswers?.let { (key, answerKeys) -> sendAnswers(key, answerKeys) }
    }

    /**
     * Subscriptions are dropped here, which is why pendingAnswers exists to resume an interrupted
     * send.
     */
    override fun onStop() {
        loadQuestionsDisposable?.dispose()
        loadQuestionsDisposable = null
        sendAnswersDisposable?.dispose()
        sendAnswersDisposable = null
        delegateHolder.reset()
    }

    override fun onDestroy() {
        // Both subscriptions are disposed and cleared here as well as in onStop.
        loadQuestionsDisposable?.dispose()
        loadQuestionsDisposable = null
        sendAnswersDisposable?.dispose()
        sendAnswersDisposable = null
    }
    // endregion

    // region functions
    fun setSelectedAnswer(response: SelectedAnswerModel) {
        // Stored before binding because makeQuestionCells reads selectedAnswer rather than its
        // argument.
        this.selectedAnswer = response
        initAndBindCells(response)
    }

    /**
     * Needs selectedAnswer to be set already; the non-null assertion throws otherwise. answerKey
     * marks which cell starts selected.
     */
    fun makeQuestionCells(answerKey: String): List<Cell<*>> {
        return onboardingChoicePadCellFactory.createAnswersOnly(
            question = selectedAnswer!!.question,
            selectedKey = answerKey,
            onAnswerClick = { onUpdateAnswerClick(it) },
        )
    }

    /**
     * Selection is updated first so updateContinueButtonState sees the new choice.
     */
    fun onUpdateAnswerClick(viewModel: ChoicePadViewModel) {
        selectionGroup?.select(viewModel)
        view.closeScreen()
        updateContinueButtonState()
    }

    /**
     * Assumes the question has assistive text; a null anywhere in the chain throws at the
     * assertion.
     */
    fun onToolTipClick() {
        view.setLayout(
            onboardingBottomSheetFactory.createAssistiveSheet(
                selectedAnswer?.question?.assistiveText!!,
                ::onToolTipCtaClick,
                ::onBodyURLClick,
            ),
        )
        trackToolTipClick()
    }

    /**
     * Needs a loaded question and a selected item; either missing throws. Sends exactly one answer
     * key, taken from the selected item's itemId.
     */
    internal fun onActionButtonClick() {
        val key = QuestionKey(selectedAnswer!!.question.key)
        val answer = selectionGroup!!.findSelected()!!
        val answerKey = AnswerKey(answer.itemId)
        sendAnswers(key, listOf(answerKey))
        trackContinueClick()
    }

    internal fun onNavigationButtonClick() {
        view.retry()
    }

    internal fun onOpenAccountClick() {
        trackOpenAccountClick()
        view.showLegalNotice()
    }

    internal fun onNotNowClick() {
        trackNotNowClick()
        view.showBackButton()
        view.retry()
    }

    internal fun onToolTipCtaClick() {
        trackToolTipCtaClick()
        view.showBackButton()
    }

    internal fun onBodyURLClick(url: URL) {
        view.navigate(WebViewModel(url))
    }
    // endregion

    // region helpers
    fun loadQuestions() {
        // The result arrives untyped and is cast to the expected Either; Right binds cells, Left
        // shows an alert.
        loadQuestionsDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = loadQuestionsDisposable,
            single = onboardingService.getQuestionsAndAnswers(),
            onComplete = { onLoadQuestionsResponse(it as Either<List<ErrorDetail>, SelectedAnswerModel>) },
            view = view,
        )
    }

    /**
     * Right carries the question with its current answer, Left a list of errors for the alert.
     */
    internal fun onLoadQuestionsResponse(response: Either<List<ErrorDetail>, SelectedAnswerModel>) {
        when (response) {
            is Either.Right -> {
                setSelectedAnswer(response = response.value)
            }
            is Either.Left -> {
                showErrorAlert(response.value)
            }
        }
    }

    fun showErrorAlert(
        errors: List<ErrorDetail>,
    ) {
        val alert = alertModelFactory.errorsAlert(errors)
        view.showAlert(alert)
    }

    fun sendAnswers(questionKey: QuestionKey, answerKeys: List<AnswerKey>) {
        val answers = QuestionWithAnswers(questionKey, answerKeys)
        // Saved before subscribing so the answer survives an onStop that happens before
        // completion.
        pendingAnswers = questionKey to answerKeys
        sendAnswersDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = sendAnswersDisposable,
            single = onboardingService.sendAnswerAndUpdateUser(listOf(answers)),
            onComplete = {
                pendingAnswers = null
                handleResponse(
                    response = it as Either<List<ErrorDetail>, Unit>,
                    nextStep = { /* no-op */ },
                )
            },
            view = view,
        )
    }

    fun showErrors(
        errors: List<ErrorDetail>,
    ) {
        val alert = alertModelFactory.errorsAlert(errors)
        view.showAlert(alert)
    }

    /**
     * Right leads to the follow-up sheet; Left turns the error list into an alert.
     */
    fun handleResponse(
        response: Either<List<ErrorDetail>, Unit>,
        nextStep: () -> Unit,
    ) {
        when (response) {
            is Either.Right -> {
                val onData = response.value
                onSendAnswersSuccess(nextStep = nextStep)
            }

            is Either.Left -> {
                val onError = response.value
                showErrors(onError)
            }
        }
    }

    /**
     * Open account logs an event and shows the legal notice; Not now logs, shows the back button
     * and calls retry.
     */
    fun onSendAnswersSuccess(nextStep: () -> Unit) {
        view.setLayout(
            onboardingBottomSheetFactory.createSheetWithSecondaryCta(
                title = resources.getString(StringIds.NEXT_STEPS_IN_THE_APP),
                body = resources.getString(StringIds.OPEN_INDIVIDUAL_RETIREMENT_ACCOUNT_AND_FUND),
                ctaText = resources.getString(StringIds.OPEN_ACCOUNT),
                ctaListener = { onOpenAccountClick() },
                secondaryCtaText = resources.getString(StringIds.NOT_NOW),
                secondaryCtaListener = { onNotNowClick() },
            ),
        )
    }

    /**
     * Hides the toolbar, then rebuilds cells and the selection group, wires continue and
     * navigation, and finally sets the button state from the new group.
     */
    fun initAndBindCells(selectedAnswerModel: SelectedAnswerModel) {
        view.onEvent(toolbarBinderFactory.makeHidden())
        val cells = makeQuestionCells(selectedAnswerModel.answerKey.value)
        // Only ChoicePadViewModel cells take part in selection; other cells are shown but can
        // never be selected.
        selectionGroup = SelectableGroup<ChoicePadViewModel>(
            cells.filterIsInstance<ChoicePadViewModel>(),
        )
        view.showItems(cells)
        view.showOptionAction(
            title = StringResources2.continueButtonText,
            onOptionActionListener = { onActionButtonClick() },
        )
        view.setNavigationClickListener(
            navigationClickListener = { onNavigationButtonClick() },
        )
        view.showHelp()
        updateContinueButtonState()
    }

    /**
     * Chooses between view.show() and view.hide() based on the selected item's id.
     */
    fun updateContinueButtonState() {
        val selected = selectionGroup?.findSelected()
        val id = selected?.itemId.orEmpty()
        // With nothing selected the id is empty and show() runs; with an id the predicate accepts,
        // show() also runs; any other selected id calls hide().
        if (id.isEmpty() || iraRestrictedPredicate.test(id)) {
            view.show()
        } else {
            view.hide()
        }
    }

    // region tracking
    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            onboardingEventFactory.updateIncomeScreenEvent(),
        )
    }

    fun trackContinueClick() {
        mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.updateIncomeContinueEvent())
    }

    fun trackOpenAccountClick() {
        mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.updateIncomeOpenIraContinueEvent())
    }

    fun trackNotNowClick() {
        mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.updateIncomeOpenIraDismissEvent())
    }

    fun trackToolTipCtaClick() {
        // Skipped if no question is loaded, so no event is sent without a key.
        selectedAnswer?.question?.let { question ->
            mixpanelLogger.trackAnalyticsEvent(eventFactory.dismissEvent(question.key))
        }
    }

    fun trackToolTipClick() {
        selectedAnswer?.question?.let { question ->
            mixpanelLogger.trackAnalyticsEvent(eventFactory.appearEvent(question.key))
        }
    }
    // endregion tracking
    // endregion

}
