/*
 * Builds the rows of the confirmation screen for a recurring schedule set up during smart signup.
 * makeConfirmCells is the entry point and reads the source, amount and frequency from a
 * RoboSetSchedule. Each value goes to its own key/value row maker, and the rows are followed by
 * spacers and a disclaimer. All labels come from resources. Formatting is delegated to the
 * injected money and schedule helpers.
 */
package com.velvomex.features.invest.signup.smart.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomPadding
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.features.invest.signup.smart.SmartSignupStrings
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.MoneyUtils

/**
 * The class keeps no state of its own. Each call builds fresh view models from its arguments.
 */
class CreateRoboSetScheduleConfirmFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val setScheduleUtils: SetScheduleUtils,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper
) {

    /**
     * Only the source's name is shown as the value.
     */
    fun makeFromViewModel(source: TransferSource): ListViewTwoViewModel = ListViewTwoViewModel(
        layout = ListViewTwoViewHolder.Layout.DEFAULT,
        keyText = resources.getString(SmartSignupStrings.fromLabel),
        valueText = source.name,
        shouldAllowScroll = true,
        onClick = { }
    )

    /**
     * Unlike the other rows, both key and value are fixed strings, so this row takes no schedule
     * data.
     */
    fun makeToViewModel(): ListViewTwoViewModel = ListViewTwoViewModel(
        layout = ListViewTwoViewHolder.Layout.DEFAULT,
        keyText = resources.getString(SmartSignupStrings.toLabel),
        valueText = resources.getString(SmartSignupStrings.toValue),
        shouldAllowScroll = true,
        onClick = { }
    )

    /**
     * The displayed text is whatever moneyUtils.format produces for the amount. No formatting is
     * done here.
     */
    fun makeDueTodayViewModel(amount: MoneyLegacy): ListViewTwoViewModel = ListViewTwoViewModel(
        layout = ListViewTwoViewHolder.Layout.DEFAULT,
        keyText = resources.getString(SmartSignupStrings.dueTodayLabel),
        valueText = moneyUtils.format(amount),
        shouldAllowScroll = true,
        onClick = { }
    )

    /**
     * The frequency is converted in two steps. The mapper first turns the API frequency into the
     * feature's model, which the display helper then turns into the shown name.
     */
    fun makeFrequencyViewModel(frequency: SetScheduleFrequency): ListViewTwoViewModel =
        ListViewTwoViewModel(
            layout = ListViewTwoViewHolder.Layout.DEFAULT,
            keyText = resources.getString(SmartSignupStrings.frequencyLabel),
            valueText = setScheduleUtils.toDisplayName(
                setScheduleFrequency = setScheduleFrequencyMapper.toModel(frequency)
            ),
            shouldAllowScroll = true,
            onClick = { }
        )

    /**
     * makeConfirmCells places the 2x spacer and the 6x spacer back to back, so the gap before the
     * disclaimer is their combined height.
     */
    fun makeSpacer2x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    fun makeSpacer6x() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

    /**
     * The disclaimer is centered in small tertiary text, with bottom padding so it does not touch
     * the bottom of the list.
     */
    fun makeDisclaimer() = TextViewModel(
        text = resources.getString(SmartSignupStrings.disclaimer),
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        color = TextViewHolder.TextColor.TEXT_TERTIARY,
        gravity = Gravity.CENTER
    ).withBottomPadding()

    /**
     * This always returns seven cells in this order. Reordering the list changes the on-screen
     * order directly.
     */
    fun makeConfirmCells(roboSetSchedule: RoboSetSchedule): List<RecyclerCell> = listOf(
        makeFromViewModel(roboSetSchedule.from),
        makeToViewModel(),
        makeDueTodayViewModel(roboSetSchedule.amount),
        makeFrequencyViewModel(roboSetSchedule.frequency),
        makeSpacer2x(),
        makeSpacer6x(),
        makeDisclaimer()
    )
}
