/*
 * Assembles the recycler cells for the recurring transfer confirmation screen: a centered image, a
 * bold centered title, and a centered sentence that gives the frequency, amount and start date,
 * with spacing cells between them. Its collaborators are public lateinit properties rather than
 * constructor parameters. Context, resources and all three formatters must therefore be assigned
 * before createItems is called, or Kotlin throws UninitializedPropertyAccessException at the first
 * access. createItems is the only public entry point, and it calls the private builders in the
 * order image, title, message.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.StyledTextViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import java.util.Locale

class RecurringTransferConfirmationFactory {

    /**
     * Used only to load the confirmation drawable in createImageItem.
     */
    lateinit var context: Context

    lateinit var resources: Resources

    lateinit var textFormatUtils: TextFormatter

    lateinit var moneyUtils: MoneyFormatter

    lateinit var recurringTransferUtil: RecurringTransferTextFormatter

    private fun createTitleItem(): Cell<*> {
        return StyledTextViewModel(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(RecurringTransferStringIds.confirmationTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withDividerColor()
    }

    private fun createImageItem() = ImageViewModel(
        layout = ImageViewHolder.Layouts.CENTERED,
        drawable = ContextCompat.getDrawable(context, DrawableResources.confirmationImage)!!
    )

    private fun createConfirmationItem(confirmation: RecurringTransferConfirmation): Cell<*> {
        // The message resource gets three format arguments in this order. First is the frequency
        // label, lowercased with Locale.US so the result does not depend on the device locale.
        // Second is the amount from formatLegacyMoney, and third is the start date in short
        // month-day form.
        val confirmationText = resources.getString(
            RecurringTransferStringIds.confirmationMessage,
            recurringTransferUtil.getFrequencyLabel(confirmation.frequency).lowercase(Locale.US),
            moneyUtils.formatLegacyMoney(confirmation.amount),
            textFormatUtils.formatMonthDayShort(confirmation.startDate)
        )

        return StyledTextViewModel(
            layout = TextViewHolder.Layouts.BodySecondaryLarge,
            text = confirmationText,
            gravity = Gravity.CENTER,
        ).withDividerColor()
    }

    private fun createSpacerItem() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun createItems(confirmation: RecurringTransferConfirmation): List<Cell<*>> {
        // The resulting order is 3x spacer, image, 2x spacer, title, 2x spacer, message. Each
        // createSpacerItem call returns a separate spacer instance.
        val top = createImageItem()
        val middle = createTitleItem()
        val bottom = createConfirmationItem(confirmation)
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            top,
            createSpacerItem(),
            middle,
            createSpacerItem(),
            bottom
        )
    }
}
