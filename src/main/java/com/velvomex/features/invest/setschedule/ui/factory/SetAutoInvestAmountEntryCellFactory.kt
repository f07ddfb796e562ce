/*
 * Builds the cell models for the auto-invest amount screen: an amount field bounded by a minimum
 * and a maximum, a numeric keyboard, and a bottom action. That action is either a single amount
 * button or an Update/Remove pair. buildCells creates each piece once, places them into two lists,
 * cells and keyboardCells, and also returns the amount entry, the button and the Update/Remove
 * model beside those lists. Every piece gets a fixed id from CellId. Callbacks are passed into the
 * models as given, and the factory keeps no state besides Resources.
 */
package com.velvomex.features.invest.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.LimitedAmountEntryViewModel
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.banjo.common.Amount
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.applyTheme
import com.velvomex.features.invest.setschedule.SetScheduleStrings
import com.velvomex.features.invest.setschedule.domain.model.Schedule
import com.velvomex.features.invest.setschedule.ui.mvvm.model.AutoInvestAmountEntryModel
import com.velvomex.features.invest.setschedule.ui.viewmodel.UpdateRemoveViewModel
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.uicore.extensions.setId
import java.util.UUID
import javax.inject.Inject

internal class SetAutoInvestAmountEntryCellFactory
    @Inject
    constructor(
        private val resources: Resources,
    ) {
        // The button and the Update/Remove model are both built and both returned on every call,
        // but only one goes into keyboardCells. onPrimaryCtaClickListener drives both the button
        // and the Update action.
        fun buildCells(
            amount: Float,
            existingSchedule: Schedule?,
            minAmount: Float,
            maxAmount: Float,
            onKeyPressed: (AmountKeyboardViewModel.AmountKey) -> Unit,
            onAmountUpdateListener: (Float) -> Unit,
            onPrimaryCtaClickListener: () -> Unit,
            onRemoveCtaClickListener: () -> Unit,
        ): AutoInvestAmountEntryModel {
            val limitedAmountEntry =
                makeLimitedAmountEntry(
                    amount = amount,
                    minAmount = minAmount,
                    maxAmount = maxAmount,
                    onAmountUpdateListener = onAmountUpdateListener,
                )
            val primaryCta =
                makeCta(amount = amount, listener = onPrimaryCtaClickListener)

            val updateRemoveActions =
                makeUpdateRemoveActions(
                    onUpdateClickListener = onPrimaryCtaClickListener,
                    onRemoveClickListener = onRemoveCtaClickListener,
                )

            // A non-null existingSchedule selects the pair. With a schedule present, keyboardCells
            // ends in Update/Remove; with null, it ends in the button labelled with the formatted
            // amount.
            val realPrimaryCta =
                if (existingSchedule != null) {
                    updateRemoveActions
                } else {
                    primaryCta
                }

            // Three cells: the themed amount field between two 6x spacers.
            val amountEntryCells =
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
                    limitedAmountEntry.applyTheme(RiseTheme.AMOUNT_ENTRY_THEME),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
                )
            // Five cells in order: spacer, keyboard, spacer, the chosen action with the CTA theme,
            // spacer.
            val keyboardCells =
                buildList<RecyclerCell> {
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(makeAmountKeyboard(onKeyPressed))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(realPrimaryCta.applyTheme(RiseTheme.CTA_THEME))
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                }

            return AutoInvestAmountEntryModel(
                cells = amountEntryCells,
                keyboardCells = keyboardCells,
                amountEntry = limitedAmountEntry,
                primaryCta = primaryCta,
                updateRemoveActions = updateRemoveActions,
            )
        }

        // Each key is forwarded unchanged to the caller's callback.
        fun makeAmountKeyboard(onKeyPressed: (AmountKeyboardViewModel.AmountKey) -> Unit): AmountKeyboardViewModel =
            AmountKeyboardViewModel(
                onKeyPressed = { onKeyPressed(it) },
            ).apply { setId(CellId.KeyboardId.idString) }

        // The limits are widened from Float to Double for the view model, while the starting
        // amount stays Float.
        fun makeLimitedAmountEntry(
            amount: Float,
            minAmount: Float,
            maxAmount: Float,
            onAmountUpdateListener: (Float) -> Unit,
        ): LimitedAmountEntryViewModel =
            LimitedAmountEntryViewModel(
                rawAmount = amount,
                minAmount = minAmount.toDouble(),
                maxAmount = maxAmount.toDouble(),
                onAmountUpdated = onAmountUpdateListener,
            ).apply { setId(CellId.AmountEntryId.idString) }

        // Created disabled whatever the amount, and its label is the amount run through
        // formatAmount.
        fun makeCta(
            amount: Float,
            listener: () -> Unit,
        ): ButtonViewModel =
            ButtonViewModel(
                text = formatAmount(amount),
                isEnabled = false,
                onClick = listener,
            ).apply { setId(CellId.PrimaryCtaId.idString) }

        // Wraps the value in Amount and lets resolveText turn it into display text using
        // resources.
        fun formatAmount(amount: Float): CharSequence = resolveText(resources, Amount(amount))

        fun makeUpdateRemoveActions(
            onUpdateClickListener: () -> Unit,
            onRemoveClickListener: () -> Unit,
        ): UpdateRemoveViewModel {
            // The Update label comes from the feature's own strings and the Remove label from the
            // shared StringResources.
            val updateText = resources.getString(SetScheduleStrings.updateCta)
            val removeText = resources.getString(StringResources.removeCta)

            return UpdateRemoveViewModel(
                scheduleText = updateText,
                removeText = removeText,
                isUpdateEnabled = false,
                onRemoveClicked = onRemoveClickListener,
                onUpdateClicked = onUpdateClickListener,
            ).apply { setId(CellId.UpdateRemoveId.idString) }
        }

        // Each object builds its UUID through the default argument when first accessed, so the
        // four ids differ and stay fixed only for the life of the process.
        companion object {
            // Ids for the cells built here, created once per process.
            sealed class CellId(
                private val id: UUID = UUID.randomUUID(),
            ) {
                /**
                 * Converted from the UUID on each read, giving the same string every time for a
                 * given object.
                 */
                val idString: String
                    get() = id.toString()

                object AmountEntryId : CellId()

                object UpdateRemoveId : CellId()

                object KeyboardId : CellId()

                object PrimaryCtaId : CellId()
            }
        }
    }
