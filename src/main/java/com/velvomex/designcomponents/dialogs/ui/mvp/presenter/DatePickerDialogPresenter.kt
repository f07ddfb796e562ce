package com.velvomex.designcomponents.dialogs.ui.mvp.presenter

import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.ui.mvp.contract.PickerView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.DateUtils
import java.time.LocalDate

/**
 * Presenter for the date picker dialog, publishing the picked date.
 */
internal class DatePickerDialogPresenter: BasePresenter {

    private val disposables = DelegateHolder()
    var view: PickerView by LateInitProperty(disposables)

    /**
     * All three must be assigned before onStart; updateDate reads each.
     */
    lateinit var dateHelper: DateUtils
    lateinit var model: DatePickerModel
    lateinit var eventPublisher: MaybeSubjectHolder

    fun attachView(view: PickerView) {
        this.view = view
    }

    override fun onDestroy() {
        // NA
    }

    override fun onStart() {
        // Set the title
        view.setTitle(model.title)

        // Updates the dates shown in the picker
        updateDate()


        // Only when the date is clearable
        if(model.clearable){
            view.showError()
        }
    }

    /**
     * Shows the date range and the selected date
     */
    fun updateDate() {
        // Get the epoch for the min date
        val minDateTime = dateHelper
            .getEpochSecondsFromDaysAgo(model.minDateDaysOffset.toLong())

        // Get the epoch for the max date
        val selectedDateTime = dateHelper
            .getEpochSecondsFromDaysAgo(model.maxDateDaysOffset.toLong())

        // The selected date, falling back to the min date offset from today
        val localDate = model.selectedDate?.let(dateHelper::parseIsoDate)
            ?: LocalDate.now().plusDays(model.minDateDaysOffset.toLong())

        // The picker's month is zero-based and LocalDate's one-based: March, monthValue 3, is
        // shown as 2.
        view.apply {
            // Set the min date and max date in the date picker
            showMinDate(minDateTime)
            showSelectedDate(selectedDateTime)

            // Shows the date
            showDate(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)
            hideProgress()
        }
    }

    /**
     * Called when the clear button is tapped
     */
    fun onClearClick() {
        // Propagate the cleared date as an error
        eventPublisher.subject.onError(Throwable("User cleared the date."))

        // Close the view
        view.dismiss()
    }

    /**
     * Called when the cancel button is tapped
     */
    fun onCancelClick() {
        // Close the view
        eventPublisher.subject.onComplete()
        // Completing with no value tells the subscriber nothing was picked, unlike the error sent
        // on clear.
        view.dismiss()
    }

    /**
     * Publishes the picked date.
     */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // The picker month is zero-based: month 0 with day 5 becomes January 5.
        val formattedDate = LocalDate.of(year, month + 1, dayOfMonth)
        // Emits the picked date and ends the subject; no further value can follow.
        eventPublisher.subject.onSuccess(formattedDate)

        // Close the view
        view.dismiss()
    }

    fun bindEventPublisher(eventPublisher: MaybeSubjectHolder) {
        this.eventPublisher = eventPublisher
    }

    fun bindModel(model: DatePickerModel) {
        this.model = model
    }

    override fun onStop() {
        // Clears the view reference, so attachView is needed before onStart runs again.
        disposables.reset()
    }

    companion object

}
