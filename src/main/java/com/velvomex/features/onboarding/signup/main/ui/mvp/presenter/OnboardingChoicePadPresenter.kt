/*
 * Drives one onboarding choice-pad question screen. bindQuestion and attachView must run before
 * onStart, which sets up the toolbar, loading state, action and navigation handlers, builds the
 * answer cells, sets the action button's visibility and logs a select-option event. For the net
 * worth question, onStart then rebuilds the cells with any answer stored on the shared
 * OnboardingFlowModel and submits it after a timer. Answer taps either toggle ids in a local
 * selection list (multi-select) or log the answer at once. onStop resets only the view holder,
 * while onDestroy clears the selections and disposes of the pending timer.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.shared.factory.QuestionItemFactory
import com.velvomex.features.onboarding.shared.model.OnboardingFlowModel
import com.velvomex.features.onboarding.shared.model.QuestionModel
import com.velvomex.features.onboarding.signup.main.ExtraLayoutIds
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingChoicePadContract
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.StashOneEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.CountdownTimer
import com.velvomex.utils.Durations
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.net.URL
import java.util.concurrent.TimeUnit

public class OnboardingChoicePadPresenter(
    private val viewUtils: ViewUtils,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val eventFactory: StashOneEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val onboardingChoicePadCellFactory: QuestionItemFactory,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val datadogEventFactory: DatadogLogger,
    private val onboardingFlowModel: OnboardingFlowModel,
) : BasePresenter {

    private val viewStore: DelegateHolder = DelegateHolder()

    /**
     * View bound to this presenter. It is held by [viewStore], which is reset in [onStop].
     */
    internal var view: OnboardingChoicePadContract.View by LateInitProperty(viewStore)
    /**
     * Holds the pending net worth timer subscription. It is passed back into
     * viewUtils.subscribeOnce with each new timer, and the result is stored here again.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Reset before each scheduling, and its delayMs then sets the timer length.
     */
    private val delayProvider = CountdownTimer(Durations.POLL_INTERVAL_MILLIS)
    /**
     * Must be set through bindQuestion before onStart or any click handler runs, since reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    public lateinit var theQuestion: QuestionModel
    /**
     * Filled only by toggleSelection for multi-select questions, and its emptiness alone decides
     * the action button's visibility.
     */
    private val selectedIds = mutableListOf<String>()

    /**
     * On the total net worth step, if an answer was already chosen, rebuild the cells with that
     * answer and schedule its submission.
     */
    private fun checkQuestionAnswered() {
        if (theQuestion.key != "total_net_worth_range") return

        // With no stored answer key, nothing is rebuilt or scheduled and the unselected cells from
        // initAndBindCells stay.
        onboardingFlowModel.networthAnswerKey?.let { answerKey ->
            val cells = onboardingChoicePadCellFactory.createQuestionItems(
                question = theQuestion,
                answerId = answerKey,
                onAnswerClick = ::onAnswerClick,
                onToolTipClick = ::onToolTipClick,
            )

            // Replaces the unselected cells that initAndBindCells showed earlier in onStart, so
            // the stored answer appears chosen.
            view.showItems(cells)

            scheduleNetWorthAnswerClear(answerKey)
        }
    }

    /**
     * Schedule the submission of the total net worth answer after a delay.
     */
    public fun scheduleNetWorthAnswerClear(answerKey: String) {
        // Reset before delayMs is read, so each scheduling starts from the timer's reset state.
        delayProvider.reset()
        val clearSelectionSubs = Single
            .timer(delayProvider.delayMs, TimeUnit.MILLISECONDS)

        timerDisposable = viewUtils.subscribeOnce(
            timerDisposable,
            clearSelectionSubs,
        ) {
            onNetWorthAnswerTimeout(answerKey)
        }
    }

    /**
     * Clear out the answer key and use the answer business logic.
     */
    public fun onNetWorthAnswerTimeout(answerKey: String) {
        // Cleared before submitting so that a later onStart finds no stored key and does not
        // rebuild the cells or schedule the submission a second time.
        onboardingFlowModel.networthAnswerKey = null
        selectAnswer(answerKey)
    }

    internal fun onNavigationButtonClick() {
        view.retry()
    }

    public fun onToolTipClick() {
        // Assistive text takes precedence. When it is null, toolTip must be non-null, because the
        // !! below throws otherwise.
        if (theQuestion.assistiveText != null) {
            view.setLayout(
                onboardingBottomSheetFactory.createAssistiveSheet(
                    model = theQuestion.assistiveText!!,
                    onCtaClick = ::onToolTipCtaClick,
                    onBodyURLClick = ::onBodyURLClick,
                ),
            )
        } else {
            view.setLayout(
                onboardingBottomSheetFactory.createSimpleSheet(
                    title = theQuestion.toolTip!!.title,
                    text = theQuestion.toolTip!!.body,
                ),
            )
        }

        trackToolTipClick()
    }

    internal fun onToolTipCtaClick() {
        trackToolTipCtaClick()
        view.showBack()
    }

    internal fun onActionButtonClick() {
        trackAnswer()
    }

    internal fun onAnswerClick(
        answerModel: ChoicePadViewModel,
    ) {
        // Multi-select taps only change the local selection, while single-select taps log the
        // answer immediately.
        if (theQuestion.isMultiSelect) {
            toggleSelection(answerModel.itemId)
        } else {
            selectAnswer(answerModel.itemId)
        }
    }

    internal fun onBodyURLClick(url: URL) {
        view.navigate(WebViewModel(url = url))
    }

    public fun updateActionButton() {
        // The button is shown while nothing is selected and hidden once any id is. For example,
        // toggling "a" on hides it, and toggling "a" off again shows it.
        if (selectedIds.isEmpty()) {
            view.show()
        } else {
            view.hide()
        }
    }

    public fun bindQuestion(question: QuestionModel) {
        this.theQuestion = question
    }

    public fun attachView(view: OnboardingChoicePadContract.View) {
        this.view = view
    }

    override fun onDestroy() {
        selectedIds.clear()
        timerDisposable?.dispose()
        timerDisposable = null
    }

    /**
     * initAndBindCells must run before checkQuestionAnswered so the restored net worth cells
     * overwrite the default ones. The view must already be attached.
     */
    override fun onStart() {
        showToolTipIcon()
        initAndBindCells()
        updateActionButton()
        trackSelectOption()

        checkQuestionAnswered()
    }

    /**
     * Show a tooltip icon for the screen if a tooltip exists and there is no assistive text.
     */
    public fun showToolTipIcon() {
        // Matches onToolTipClick, where assistive text wins, so no separate tooltip icon is shown
        // when assistive text exists.
        if (theQuestion.assistiveText != null) return
        if (theQuestion.toolTip != null) {
            view.showMessage(ExtraLayoutIds.layoutSecondId)
        }
    }

    public fun toggleSelection(itemId: String) {
        // Each tap flips membership. A second tap on the same id removes it, and the button is
        // refreshed in both cases.
        if (selectedIds.contains(itemId)) {
            selectedIds.remove(itemId)
            updateActionButton()
            return
        }

        selectedIds.add(itemId)
        updateActionButton()
    }

    /**
     * Logs the same action as the action button, keyed only by the question key.
     */
    public fun selectAnswer(itemId: String) {
        trackAnswer()
    }

    public fun initAndBindCells() {
        // The net worth question hides the toolbar and shows the loading state, while every other
        // question gets a toolbar without an icon and no loading.
        if (theQuestion.key == "total_net_worth_range") {
            view.setToolbar(toolbarBinderFactory.makeHidden())
            view.setLoading(true)
        } else {
            view.setToolbar(toolbarBinderFactory.makeNoIconAppBar())
            view.setLoading(false)
        }

        view.showOptionAction(StringResources2.actionButtonLabel) {
            onActionButtonClick()
        }

        view.setOnNavigationClick {
            onNavigationButtonClick()
        }

        view.setMultiSelect(isMultiSelect = theQuestion.isMultiSelect)
        // Passing null for answerId builds the cells with no answer preselected.
        val cells = onboardingChoicePadCellFactory.createQuestionItems(
            question = theQuestion,
            answerId = null,
            onAnswerClick = ::onAnswerClick,
            onToolTipClick = ::onToolTipClick,
        )

        view.showItems(cells)
    }

    public fun trackAnswer() {
        // The action name is the question key with a fixed prefix. For example,
        // "total_net_worth_range" becomes "trebek_total_net_worth_range", logged with no
        // attributes.
        datadogEventFactory.logAction("trebek_${theQuestion.key}", emptyMap())
    }

    public fun trackSelectOption() {
        val selectOption = theQuestion.selectOption

        mixpanelLogger.trackAnalyticsEvent(
            event = eventFactory.selectOptionEvent(
                questionKey = theQuestion.key,
                selectOption = selectOption,
            ),
        )
    }

    public fun trackToolTipClick() {
        // Logs the appear event when the tooltip or assistive sheet is opened.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.appearEvent(theQuestion.key))
    }

    public fun trackToolTipCtaClick() {
        // Logs the dismiss event before the view goes back.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dismissEvent(theQuestion.key))
    }

    public fun onResume() {}

    /**
     * Only the view holder is reset here. The selections and any pending net worth timer survive
     * until onDestroy, so attachView is needed again before the view is used.
     */
    override fun onStop() {
        viewStore.reset()
    }
}
