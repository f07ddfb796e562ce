/*
 * Builds the recycler cells that show a scheduled Smart Portfolio amount from
 * SmartPortfolioSuccessData. The cells are a centered StyleResources.successAnimation, a bold
 * title and a body sentence about amount, account and frequency, all separated by spacing cells. A
 * separate list holds the primary button. Frequency decides the text: ONE_TIME puts amount and
 * account in the title, while recurring schedules get a fixed title and move the lowercased
 * frequency label into the body. The factory keeps no mutable state, and its two public builders
 * are independent, each returning a new list.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.banjo.common.CurrencyLongAccountText
import com.velvomex.banjo.common.FinancialAccountAmountText
import com.velvomex.banjo.common.TransactionFrequencyAccountText
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.base.resources.StyleResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDivider
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioSuccessData
import com.velvomex.features.onboarding.checkout.smartportfolio.utils.SmartPortfolioTextFormatter
import com.velvomex.internal.models.StashAccount2
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * A factory class for creating UI elements in Smart Portfolio.
 *
 * This factory is responsible for generating UI components (cells), including:
 * - Animated header image.
 * - Detailed scheduling information (e.g., amount, frequency, account).
 * - Call to action (CTA) buttons for user interaction.
 *
 * @property resources The [Resources] instance used to retrieve string resources.
 * @property smartPortfolioTextUtils A utility for formatting financial text.
 */

internal class SmartPortfolioCellFactory(
    private val resources: Resources,
    private val smartPortfolioTextUtils: SmartPortfolioTextFormatter,
) {
    /**
     * Header cell that takes no input, so it is the same for every frequency: the animation
     * resource in the CENTERED image layout.
     */
    private fun createHeaderImageCell(): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(StyleResources.successAnimation),
        )
    }

    /**
     * Builds the body sentence. ONE_TIME resolves CurrencyLongAccountText from the amount and
     * account title. Every recurring frequency resolves TransactionFrequencyAccountText with the
     * amount, the lowercased frequency label and the account title, in that argument order.
     */
    private fun buildAmountText(
        amount: Float,
        account: StashAccount2,
        frequency: SetScheduleFrequency,
    ): CharSequence {
        // The formatter's label is lowercased with Kotlin's locale-independent lowercase() before
        // being embedded in the sentence; only the recurring branch below passes it on.
        val stringResources = smartPortfolioTextUtils.frequencyLabel(frequency).lowercase()
        return when (frequency) {
            SetScheduleFrequency.ONE_TIME -> resources.resolveText(CurrencyLongAccountText(amount, account.title))
            else -> resources.resolveText(
                TransactionFrequencyAccountText(
                    amount,
                    stringResources,
                    account.title,
                ),
            )
        }
    }

    /**
     * The caller's callback is passed straight through as the click listener. withBottomSpacing
     * takes its margin from ThemeDrawableIds.dimenRadiusSmall.
     */
    private fun buildPrimaryButtonCell(onClick: () -> Unit): Cell<*> = ButtonViewModel(
        text = resources.getString(CommonStrings.primaryCtaLabel),
        listener = onClick,
    ).withBottomSpacing(marginRes = ThemeDrawableIds.dimenRadiusSmall)

    /**
     * Takes text that is already resolved, such as the output of buildAmountText, and shows it as
     * centered BodyLarge text wrapped by withDivider.
     */
    private fun buildBodyTextCell(sequence: CharSequence): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = sequence,
        gravity = Gravity.CENTER_HORIZONTAL,
    ).withDivider()

    /**
     * Builds a bold, centered TitleLarge cell; amount and account are used only in the ONE_TIME
     * branch, and recurring schedules ignore them.
     */
    private fun buildTitleTextCell(
        amount: Float,
        account: StashAccount2,
        frequency: SetScheduleFrequency,
    ): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleLarge,
        text = when (frequency) {
            SetScheduleFrequency.ONE_TIME -> {
                resources.resolveText(
                    FinancialAccountAmountText(
                        amount,
                        account.title,
                    ),
                )
            }

            else -> {
                // MONTHLY, BI_WEEKLY and WEEKLY all share this one fixed title; their amount
                // appears only in the body cell.
                resources.getString(CommonStrings.recurringScheduleTitle)
            }
        },
        textStyle = TextViewHolder.TextStyle.BOLD,
        gravity = Gravity.CENTER_HORIZONTAL,
    ).withDivider()

    /**
     * The vertical order is fixed: spacing 3X, header, spacing 2X, title, spacing 2X, body,
     * spacing 3X, so the result always holds seven cells. For example, a WEEKLY schedule yields
     * the recurring title plus a body built from amount, frequency label and account.
     */
    fun buildScheduleCells(
        data: SmartPortfolioSuccessData,
    ): List<Cell<*>> {
        return buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            add(createHeaderImageCell())
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(buildTitleTextCell(data.amount, data.account, data.frequency))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            // buildAmountText runs first, and its resolved CharSequence is what the body cell
            // displays.
            add(buildBodyTextCell(buildAmountText(data.amount, data.account, data.frequency)))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        }
    }

    /**
     * Needs only the click callback, not the schedule data. It always returns three cells: the
     * primary button with 2X spacing above and below.
     */
    fun buildCtaCells(
        onPrimaryCtaClickListener: () -> Unit,
    ): List<Cell<*>> {
        return buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(buildPrimaryButtonCell(onPrimaryCtaClickListener))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }
    }
}
