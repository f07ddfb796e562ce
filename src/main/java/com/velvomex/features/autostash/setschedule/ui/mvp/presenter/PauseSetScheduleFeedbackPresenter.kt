/*
 * Runs a pause-feedback screen. onStart logs a view event, hides the toolbar, shows an image and a
 * call-to-action, then builds a description cell, radio options and a note field. A radio tap
 * selects that option and shows the note field only for the note-required tag; that tap and every
 * edit of the note re-run validateForm. The call-to-action logs the chosen option and note, calls
 * showEmpty on the view and subscribes to the pause request. A failed request shows an alert whose
 * retry sends the same request again, and a success hands the schedule to the flow.
 * pauseDisposable keeps the latest subscription, which onDestroy disposes.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.autostash.repo.domain.model.SetSchedule
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.setschedule.ui.factory.ScheduleOptionsFactory
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.utils.PauseFeedbackMapper
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.model.Strategy
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.functional.TextChangeListener
import io.reactivex.disposables.Disposable
import java.time.LocalDate

/**
 * [BasePresenter] for the pause feedback screen in the set-schedule flow. When the pause
 * request fails, an alert is shown that retries the request.
 */
internal class PauseSetScheduleFeedbackPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: AutoStashEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val analyticUtils: PauseFeedbackMapper,
    private val viewUtils: ViewUtils,
    private val cellFactory: ScheduleOptionsFactory,
    private val flow: SetScheduleFlow,
    private val flowModel: SetScheduleState,
    private val autoStashService: AutoStashService,
) : BasePresenter {

    /**
     * Read only when the cells are built, where null makes the radio options include the optional
     * entry. It is also sent as the pause date on every request.
     */
    public var pauseDate: LocalDate? = null
    /**
     * Null until initAndBindCells runs. Until then validateForm treats the note as empty and
     * updateFeedbackState does nothing.
     */
    private var feedbackField: FormFieldEditViewModel? = null
    private var pauseDisposable: Disposable? = null

    private val delegateHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<SetScheduleView>(delegateHolder)
    public var view: SetScheduleView by viewDelegate

    /**
     * Holds the radio cells and the current selection. Its items are replaced each time
     * initAndBindCells runs.
     */
    private val cellUtils = SingleSelectionGroup()

    public fun attachView(view: SetScheduleView) {
        this.view = view
    }

    override fun onDestroy() {
        view.showEmpty()
        pauseDisposable?.dispose()
        pauseDisposable = null
    }

    /**
     * The form is incomplete when no option is selected, or when the note-required option is
     * selected with a null or empty note. For example, note-required with a note of "" is
     * incomplete, while any other option passes whatever the note holds. Incomplete calls
     * showLoading and complete calls hideLoading.
     */
    public fun validateForm() {
        val isStashSelected =
            (cellUtils.selectedItem as RadioButtonCellModel?)?.let { it.tag == StringIds.noteRequiredOption } == true
        val cellFieldNotEmpty = !feedbackField?.value.isNullOrEmpty()

        if (cellUtils.selectedItem == null || (isStashSelected && !cellFieldNotEmpty)) {
            view.showLoading()
        } else {
            view.hideLoading()
        }
    }

    override fun onStart() {
        trackViewed()

        view.apply {
            onEvent(toolbarBinderFactory.makeHidden())
            showErrorResId(DrawableResources.pauseFeedbackImage)
            onAction(StringIds.pauseFeedbackCta) { onCtaClick() }
        }

        initAndBindCells()
    }

    /**
     * Makes the note field visible for the note-required tag and hidden for every other tag.
     */
    public fun updateFeedbackState(feedbackType: Int) {
        feedbackField?.getState()?.setVisible(feedbackType == StringIds.noteRequiredOption)
    }

    public fun initAndBindCells() {
        val cells = mutableListOf<Cell<*>>()
        cells.add(cellFactory.buildDescriptionCell())

        // The options are built only here, so pauseDate has to be set before onStart for
        // includeOptional to reflect it.
        val feedbackCells = cellFactory.buildRadioOptions(
            includeOptional = pauseDate == null,
            onRadioButtonClick = { onRadioButtonClick(it) },
        )
        cellUtils.items = feedbackCells
        cells.addAll(feedbackCells)

        // Every text change re-runs validation through onInputChanged.
        feedbackField = cellFactory.buildNoteField(TextChangeListener { onInputChanged() }).also {
            cells.add(it)
        }

        view.showItems(cells)
    }

    public fun trackPauseSubmit() {
        // Requires a selected radio option whose tag is an Int. With nothing selected, the !!
        // throws NullPointerException.
        val choice = analyticUtils.toPauseFeedback(
            (cellUtils.selectedItem as RadioButtonCellModel?)?.tag!! as Int,
        )
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.pauseFeedbackDetailEvent(
                strategy = Strategy.SetSchedule,
                pauseFeedback = choice,
                additionalPauseFeedback = feedbackField?.value ?: "",
            ),
        )
    }

    public fun trackViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.pauseFeedbackStrategyEvent(
                strategy = Strategy.SetSchedule,
            ),
        )
    }

    public fun refreshView() {
        view.retry()
    }

    public fun onInputChanged() {
        validateForm()
    }

    /**
     * Errors go to the alert path, and a saved schedule goes to the flow.
     */
    internal fun onPauseResponse(result: Either<List<ErrorDetail>, SetSchedule>) {
        result.fold(::onPauseSetScheduleError, ::onPauseSuccess)
    }

    /**
     * The alert's retry calls requestPause again with the same account id and pauseDate.
     */
    public fun onPauseSetScheduleError(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { requestPause() },
        )
        view.showAlert(model)
    }

    public fun onPauseSuccess(setSchedule: SetSchedule) {
        flow.onSetScheduleSaved(setSchedule = setSchedule)
    }

    internal fun onRadioButtonClick(tag: Int) {
        // first throws NoSuchElementException when no item carries this tag. The selection is
        // stored before visibility and validation run, because both read it.
        cellUtils.selectItem(cellUtils.items.first { (it as RadioButtonCellModel).tag == tag })
        updateFeedbackState(tag)
        validateForm()
        view.closeScreen()
    }

    /**
     * flowModel.accountId must be non-null or the !! throws. The current pauseDisposable is handed
     * to the helper, and the value it returns replaces it.
     */
    internal fun requestPause() {
        pauseDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = pauseDisposable,
            single = autoStashService.pauseSetSchedule(
                stashAccountId = flowModel.accountId!!,
                date = pauseDate,
            ),
            onComplete = ::onPauseResponse,
            view = view,
        )
    }

    /**
     * Analytics are logged before the request, so every call-to-action tap carries
     * trackPauseSubmit's need for a selected option.
     */
    public fun onCtaClick() {
        trackPauseSubmit()
        view.showEmpty()
        requestPause()
    }

    override fun onStop() {
        delegateHolder.reset()
    }
}
