/*
 * Builds the cells for the next-transfer section: a header with title and message, then a date
 * picker showing the date through formatMonthDayShort. When showOptional is true, a 1x spacer and
 * a caption are added under the picker. The same flag turns the picker's message off
 * (isMessageEnabled = !showOptional), so the caption and an enabled picker message never appear
 * together. Both lateinit properties must be assigned before buildNextTransferItems runs.
 */
package com.velvomex.features.autostash.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DataPickerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.autostash.StringIds
import com.velvomex.utils.TextFormatter
import java.time.LocalDate

/**
 * Factory for building the next transfer date field and its caption.
 */
internal class NextTransferFactory {

    lateinit var resources: Resources
    lateinit var textFormatUtils: TextFormatter

    /**
     * The result holds 2 cells when showOptional is false and 4 when it is true, always in header,
     * picker, spacer, caption order.
     */
    fun buildNextTransferItems(
        nextTransferDate: LocalDate,
        showOptional: Boolean,
        onNextTransferClick: () -> Unit,
    ): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            add(
                HeaderViewModel(
                    layouts = PartialBindingViewHolder.WrapOption,
                    header = resources.getString(StringIds.nextTransferHeaderTitle),
                    message = resources.getString(StringIds.nextTransferHeaderMessage),
                ),
            )
            // itemId is set to the same constant string on every build, so each rebuilt picker
            // cell carries an identical id. The click listener is the caller's lambda, unchanged.
            add(
                DataPickerCellModel(
                    layout = DataPickerViewHolder.Layouts.DEFAULT,
                    label = resources.getString(StringIds.nextTransferDateLabel),
                    message = textFormatUtils.formatMonthDayShort(nextTransferDate),
                    isMessageEnabled = !showOptional,
                    clickListener = onNextTransferClick,
                ).apply { itemId = "SetScheduleNextTransferDate" },
            )
            // The spacer is only added together with the caption, so it never appears on its own.
            if (showOptional) {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                add(
                    TextCellModel(
                        layout = TextViewHolder.ThemedLayouts.CaptionSecondaryLight,
                        text = resources.getString(StringIds.nextTransferDateCaption),
                    ),
                )
            }
        }
}
