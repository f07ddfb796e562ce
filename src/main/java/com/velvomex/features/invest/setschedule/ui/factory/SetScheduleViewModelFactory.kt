/*
 * Builds the cell list for an amount-entry scheduling screen from an amount, its bounds, an
 * optional allocation and click callbacks. buildModel calls the create helpers for an amount
 * display, a keyboard, a single CTA button and an update/remove button stack. It then arranges
 * them into a top section with the amount and a footer with the keyboard and one button cell.
 * Every cell is keyed through a Section object, so the same kind of cell gets the same key on each
 * rebuild within a run.
 */
package com.velvomex.features.invest.setschedule.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewmodel.AmountDisplayState
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.banjo.common.CurrencyAmountText
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.invest.setschedule.StringIds
import com.velvomex.features.invest.setschedule.domain.model.Allocation2
import com.velvomex.features.invest.setschedule.ui.mvvm.model.AmountEntryCellListModel
import com.velvomex.features.invest.setschedule.ui.viewmodel.HorizontalButtonStackViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import java.util.UUID

class SetScheduleViewModelFactory(
    private val resources: Resources
) {

    /**
     * Both the single CTA and the button stack are always built; the allocation only decides which
     * one goes into the footer. For example, a null allocation places ctaViewModel there.
     */
    fun buildModel(
        amount: Float,
        allocation: Allocation2?,
        minAmount: Float,
        maxAmount: Float,
        onKeyPressed: (AmountKeyboardViewModel.AmountKey) -> Unit,
        onAmountUpdateListener: (Double) -> Unit,
        onPrimaryCtaClickListener: () -> Unit,
        onRemoveCtaClickListener: () -> Unit
    ): AmountEntryCellListModel {
        // The amount cell is created with isEnabled = false, so its value comes from keyboard
        // input routed through onKeyPressed rather than direct editing.
        val amountViewModel: AmountDisplayState =
            createAmountViewModel(
                amount = amount,
                minAmount = minAmount,
                maxAmount = maxAmount,
                onAmountUpdateListener = onAmountUpdateListener
            )

        // The button label is the formatted currency amount, not fixed text, and the button starts
        // disabled.
        val ctaViewModel: ButtonViewModel =
            createCtaViewModel(
                amount = amount,
                listener = onPrimaryCtaClickListener
            )
        // The update button reuses onPrimaryCtaClickListener, so it and the single CTA fire the
        // same callback.
        val scheduleViewModel: HorizontalButtonStackViewModel =
            createScheduleViewModel(
                onUpdateClickListener = onPrimaryCtaClickListener,
                onRemoveClickListener = onRemoveCtaClickListener
            )

        // An existing allocation shows the update/remove buttons instead of the single CTA
        val finalCta: Cell<*> = allocation?.let {
            scheduleViewModel
        } ?: ctaViewModel
        // The amount cell sits between two 6X spacers and carries its own default bottom spacing.
        val topSectionList = listOf<Cell<*>>(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            amountViewModel.withBottomSpacing(ThemeDrawableIds.DEFAULT_SPACING),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
        )
        // Footer order is a 2X spacer, the keyboard, a 2X spacer, the chosen button cell with
        // medium bottom spacing, and a final 2X spacer.
        val bottomSectionList =
            buildList<Cell<*>> {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(
                    createAmountKeyboard(
                        onKeyPressed = onKeyPressed
                    )
                )
                add(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
                )
                add(
                    finalCta.withBottomSpacing(ThemeDrawableIds.SPACE_MEDIUM)
                )
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }
        // primaryCta and buttonStack are both returned even though only one of them appears in
        // footerCells.
        return AmountEntryCellListModel(
            cells = topSectionList,
            footerCells = bottomSectionList,
            amountCell = amountViewModel,
            primaryCta = ctaViewModel,
            buttonStack = scheduleViewModel
        )
    }

    /**
     * The callback is wrapped in a new lambda and the keyboard gets the KeyboardSection key.
     */
    fun createAmountKeyboard(
        onKeyPressed: (AmountKeyboardViewModel.AmountKey) -> Unit
    ): AmountKeyboardViewModel {
        val amountOnKeyboardViewModel = AmountKeyboardViewModel(
            onKeyPress = { onKeyPressed(it) }
        )
        amountOnKeyboardViewModel.setUniqueKey(Section.KeyboardSection.getUuid())

        return amountOnKeyboardViewModel
    }

    /**
     * Only the bounds are converted to Double; the amount is passed through as a Float.
     */
    fun createAmountViewModel(
        amount: Float,
        minAmount: Float,
        maxAmount: Float,
        onAmountUpdateListener: (Double) -> Unit
    ): AmountDisplayState {
        val amountViewModelList = AmountDisplayState(
            amount = amount,
            minAmount = minAmount.toDouble(),
            maxAmount = maxAmount.toDouble(),
            isEnabled = false,
            onAmountUpdateListener = onAmountUpdateListener
        )
        amountViewModelList.setUniqueKey(Section.AmountSection.getUuid())
        return amountViewModelList
    }
    /**
     * The label depends only on the amount, so a new amount needs a new button model to change its
     * text.
     */
    fun createCtaViewModel(
        amount: Float,
        listener: () -> Unit
    ): ButtonViewModel {
        val nextButtonViewModel = ButtonViewModel(
            text = formatAmount(amount),
            enabled = false,
            listener = listener
        )
        nextButtonViewModel.setUniqueKey(Section.CtaSection.getUuid())
        return nextButtonViewModel
    }

    /**
     * Formatting goes through resolveText with a CurrencyAmountText, so the output depends on the
     * Resources given to the factory.
     */
    fun formatAmount(amount: Float): CharSequence {
        return resources.resolveText(CurrencyAmountText(amount))
    }
    /**
     * The start button shows the update text and calls onUpdateClickListener. The end button shows
     * the StringIds.mainCta text and calls onRemoveClickListener.
     */
    fun createScheduleViewModel(
        onUpdateClickListener: () -> Unit,
        onRemoveClickListener: () -> Unit
    ): HorizontalButtonStackViewModel {
        val mainCtaText = resources.getString(StringIds.mainCta)
        val updateCtaText = resources.getString(StringResources2.updateCta)
        val horizontalButtonStackViewModel = HorizontalButtonStackViewModel(
            startCtaText = updateCtaText,
            endCtaText = mainCtaText,
            startCtaClickListener = onUpdateClickListener,
            endCtaClickListener = onRemoveClickListener
        )
        horizontalButtonStackViewModel.setUniqueKey(Section.ScheduleSection.getUuid())
        return horizontalButtonStackViewModel
    }
    /**
     * Each Section object gets its UUID once, when the object is first initialised. Keys therefore
     * stay fixed for the life of the process but differ between runs.
     */
    companion object {
        // Stable keys identifying each cell section of the screen
        sealed class Section(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * The key is the UUID's string form, and it is handed to setUniqueKey by every create
             * helper.
             */
            fun getUuid() = uuid.toString()

            object AmountSection : Section()
            object ScheduleSection : Section()
            object KeyboardSection : Section()
            object CtaSection : Section()
        }
    }
}
