/*
 * Builds the read-only summary rows for a recurring investment schedule from a RoboSetSchedule.
 * buildCells sets a fixed order: source, info, amount, frequency, two spacers and a centered
 * footer note. Each row pairs a string-resource header with a value taken from the schedule. For
 * the amount and frequency values it relies on the injected formatter, mapper and display helper.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy

internal class SetScheduleCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) {
    /**
     * Both spacers are always added, so a 2x and then a 6x gap sit between the frequency row and
     * the footer.
     */
    fun buildCells(roboSetSchedule: RoboSetSchedule): List<Cell<*>> = listOf(
        createSourceRow(roboSetSchedule.source),
        createInfoRow(),
        createAmountRow(roboSetSchedule.amount),
        createFrequencyRow(roboSetSchedule.frequency),
        createSmallSpacer(),
        createLargeSpacer(),
        createFooterCell()
    )

    fun createSmallSpacer(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    fun createLargeSpacer(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

    // The rows use no-op click handlers.
    fun createInfoRow(): ListViewTwoViewModel = ListViewTwoViewModel(
        layouts = ListViewTwoViewHolder.Layout.DEFAULT,
        header = resources.getString(SmartSignupStringIds.smartSignupMessage16),
        message = resources.getString(SmartSignupStringIds.smartSignupMessage17)
    ) {}

    /**
     * Shows the TransferSource's name as it is; no resource lookup or formatting is applied.
     */
    fun createSourceRow(source: TransferSource): ListViewTwoViewModel = ListViewTwoViewModel(
        layouts = ListViewTwoViewHolder.Layout.DEFAULT,
        header = resources.getString(SmartSignupStringIds.smartSignupMessage14),
        message = source.name
    ) {}

    /**
     * Formatting of the amount, such as currency symbol and decimals, is left entirely to
     * MoneyFormatter.formatLegacyMoney.
     */
    fun createAmountRow(amount: MoneyLegacy): ListViewTwoViewModel = ListViewTwoViewModel(
        layouts = ListViewTwoViewHolder.Layout.DEFAULT,
        header = resources.getString(SmartSignupStringIds.smartSignupMessage12),
        message = moneyUtils.formatLegacyMoney(amount)
    ) {}

    /**
     * Two steps: the API SetScheduleFrequency is first mapped to the domain frequency, and that
     * value is passed to getFrequencyLabel to get the shown text. Each run passes its receiver as
     * the function reference's argument.
     */
    fun createFrequencyRow(frequency: SetScheduleFrequency): ListViewTwoViewModel = ListViewTwoViewModel(
        layouts = ListViewTwoViewHolder.Layout.DEFAULT,
        header = resources.getString(SmartSignupStringIds.smartSignupMessage13),
        message = frequency.run(setScheduleFrequencyMapper::toDomainFrequency)
            .run(setScheduleUtils::getFrequencyLabel)
    ) {}

    /**
     * Tertiary-coloured small text, centered with Gravity.CENTER and given the default padding,
     * closes the list.
     */
    fun createFooterCell(): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getString(SmartSignupStringIds.smartSignupMessage18),
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        gravity = Gravity.CENTER
    ).withDefaultPadding()
}
