/*
 * Drives the pause-schedule screen where a user picks the date that automatic transfers resume.
 * Before onStart, onNextTransferDateChanged must set both dates and a view must be attached.
 * onStart then logs an event, hides the toolbar and builds the cells. Tapping the date cell opens
 * a picker whose subject feeds onResumptionDateSelected, which stores the date and updates the
 * cell's message. Confirm or clear then logs the choice and hands it to the flow. One picker
 * subscription is held at a time: it is replaced on each tap, renewed in onStart and disposed in
 * onDestroy.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.features.autostash.R
import com.velvomex.features.autostash.setschedule.ui.factory.NextTransferFactory
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleDialogView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.model.PauseDuration
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.model.Strategy
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.utils.DateUtils
import com.velvomex.utils.TextFormatter
import io.reactivex.disposables.Disposable
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class PauseSetScheduleSelectionPresenter : BasePresenter {
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var resources: Resources
    internal lateinit var cellFactory: NextTransferFactory
    lateinit var datePickerModelFactory: DatePickerModelFactory
    lateinit var dateHelper: DateUtils
    lateinit var textFormatUtils: TextFormatter
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var eventFactory: AutoStashEventFactory
    lateinit var flow: SetScheduleFlow
    lateinit var flowModel: SetScheduleState
    lateinit var nextTransferDate: LocalDate
    lateinit var resumptionDate: LocalDate

    /**
     * Kept across stop and start so that onStart can subscribe again to a picker created earlier.
     */
    private var datePickerModel: MaybeSubjectHolder? = null
    private var disposable: Disposable? = null

    /**
     * This cell's message mirrors the picked date. It is null when the built cells have none with
     * that id, and then picks update no cell text.
     */
    private var nextTransferDateCell: DataPickerCellModel? = null

    private val disposables = DelegateHolder()
    var view: SetScheduleDialogView by LateInitProperty(disposables)

    fun trackSkipResumptionDate() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.pauseDurationStrategyEvent(Strategy.SetSchedule))
    }

    fun trackResumptionDate(date: LocalDate?) {
        // A null date is logged as the Indefinite duration name; any other date is logged as
        // LocalDate's ISO text.
        val pickedDate = date?.toString() ?: PauseDuration.Indefinite.name
        // Robo brokerage schedules log a separate robo event with the same strategy and picked
        // value.
        if (flowModel.type == SetScheduleType.ROBO_PERSONAL_BROKERAGE) {
            mixpanelLogger.trackAnalyticsEvent(eventFactory.roboPauseDurationEvent(Strategy.SetSchedule, pickedDate))
        } else {
            mixpanelLogger.trackAnalyticsEvent(eventFactory.pauseDurationDateEvent(Strategy.SetSchedule, pickedDate))
        }
    }

    fun clearResumptionDate() {
        trackResumptionDate(null)
        flow.onDateSelected(null)
    }

    fun navigateBack() {
        flow.resetForm()
    }

    fun confirmResumptionDate() {
        trackResumptionDate(resumptionDate)
        flow.onDateSelected(resumptionDate)
    }

    internal fun onResumptionDateClick() {
        // First selectable day is the one after the next transfer
        val minDate = ChronoUnit.DAYS.between(LocalDate.now(), nextTransferDate).toInt() + 1

        // The window starts the day after the next transfer and ends 60 days from today. With the
        // next transfer 5 days away, minDateOffset is 6.
        datePickerModel =
            view.map(
                datePickerModelFactory.create(
                    title = resources.getString(R.string.resumption_date_picker_title),
                    minDateOffset = minDate,
                    maxDateOffset = 60,
                    selectedDate = dateHelper.toIsoString(resumptionDate),
                ),
            )
        // Drops the previous picker's subscription so that repeated taps don't leave several
        // listeners setting the date.
        disposable?.dispose()
        // Each emission is cast to LocalDate, so a value of any other type would throw here.
        disposable = datePickerModel!!.subject.subscribe { onResumptionDateSelected(it as LocalDate) }
    }

    internal fun onResumptionDateSelected(date: LocalDate) {
        resumptionDate = date
        // Only the cell's message changes here; the item list is not sent to the view again.
        nextTransferDateCell?.state?.message = textFormatUtils.formatMonthDayShort(resumptionDate)
        view.closeScreen()
        view.hideDatePicker()
    }

    fun onNextTransferDateChanged(nextTransferDate: LocalDate) {
        this.nextTransferDate = nextTransferDate
        // Any earlier pick is discarded, because the resumption date resets to the new next
        // transfer date.
        resumptionDate = nextTransferDate
    }

    fun attachView(view: SetScheduleDialogView) {
        this.view = view
    }

    override fun onStart() {
        trackSkipResumptionDate()
        // Subscribes again only when a picker was created earlier, so a pick made after returning
        // to the screen still reaches onResumptionDateSelected.
        disposable = datePickerModel?.subject?.subscribe { onResumptionDateSelected(it as LocalDate) }
        view.onEvent(toolbarBinderFactory.makeHidden())
        initAndBindCells()
    }

    fun initAndBindCells() {
        // True when the next transfer is more than 60 days away
        val inSixtyDays = nextTransferDate.isAfter(LocalDate.now().plusDays(60))

        val cells =
            cellFactory.buildNextTransferItems(
                resumptionDate,
                inSixtyDays,
                ::onResumptionDateClick,
            )

        nextTransferDateCell =
            cells
                .firstOrNull { it.itemId == "SetScheduleNextTransferDate" }
                as DataPickerCellModel?

        view.showItems(cells)

        // For example, a next transfer 75 days away sets the flag, so the picker opens without a
        // tap.
        if (inSixtyDays) view.showDatePicker()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStop() {
        // Resets the holder behind the view delegate; the picker subscription stays until
        // onDestroy.
        disposables.reset()
    }
}
