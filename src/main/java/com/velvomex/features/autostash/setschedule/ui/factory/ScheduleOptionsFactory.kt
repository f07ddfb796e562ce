/*
 * Supplies three pieces of the schedule form: a header describing the schedule options, one radio
 * button per frequency, and a multi-line note field. Radio rows come from a list of string
 * resource ids. Each id is used both as the cell's tag and as the source of its title, so the
 * click callback gets back a resource id rather than a position. Only resources has to be
 * assigned, before any builder is called.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import android.text.TextWatcher
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.shared.StringIds as SharedStringIds

/**
 * Factory for building the transfer schedule options, the note field and the description cell.
 */
internal class ScheduleOptionsFactory {

    lateinit var resources: Resources

    /**
     * A new header model is built from the two string ids on every call.
     */
    fun buildDescriptionCell(): HeaderViewModel {
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = resources.getString(StringIds.scheduleOptionsHeaderTitle),
            message = resources.getString(StringIds.scheduleOptionsHeaderMessage),
        )
    }

    /**
     * One radio row is built per id, in list order, and none is passed a selected state here. For
     * example, includeOptional false gives 5 rows and true gives 6. onSelected forwards the tag of
     * its argument, cast to Int, to onRadioButtonClick, and the tag stored on each row is its
     * string id.
     */
    fun buildRadioOptions(
        includeOptional: Boolean,
        onRadioButtonClick: (Int) -> Unit,
    ): List<RadioButtonCellModel> {
        return getOptionIds(includeOptional).map {
            RadioButtonCellModel(
                layout = RadioButtonViewHolder.Layouts.LEFT_RADIO_BODY,
                tag = it,
                title = resources.getString(it),
                null,
                false,
                onSelected = { onRadioButtonClick(it.tag as Int) },
            )
        }
    }

    /**
     * The hint comes from the shared string set rather than this feature's StringIds.
     */
    fun buildNoteField(
        textWatcher: TextWatcher,
    ): FormFieldEditViewModel {
        // The note field is multi-line and uses only the given text watcher.
        return FormFieldEditViewModel(
            layout = FormFieldEditViewHolder.Layout.LIGHT,
            null,
            null,
            hint = resources.getString(SharedStringIds.addNoteOptional),
            null,
            null,
            true,
            inputType = FormFieldInputType.TEXT_MULTI_LINE,
            itemTextWatchers = listOf(textWatcher),
            icon = null,
        )
    }

    /**
     * The position of an id in this list is the position of its radio row. The annual option is
     * added only when includeOptional is true, and it goes just before the one-time option, which
     * always comes last.
     */
    private fun getOptionIds(includeOptional: Boolean): List<Int> =
        buildList {
            add(SharedStringIds.weeklyAmountFrequency)
            add(SharedStringIds.bimonthlyAmountFrequency)
            add(SharedStringIds.emphasizedAutostashMonthly)
            add(SharedStringIds.emphasizedAutostashQuarterly)
            if (includeOptional) {
                add(SharedStringIds.annuallyAmountFrequency)
            }
            add(SharedStringIds.emphasizedAutostashOneTimeSchedule)
        }
}
