/*
 * Turns a TransferLimits response into an ordered list of recycler cells. The list holds spacing,
 * an optional title and subtitle, the limit rows sorted by limitDays, an optional tappable
 * disclosure and a closing secondary disclosure. buildItems lays out the screen and hands the rows
 * to toLimitItems, which maps each TransferLimit through toLimitItem into a LimitItem with
 * percentage-scaled progress.
 */
package com.velvomex.features.transfer.shared.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.TransferLimit
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.transfer.shared.ui.model.LimitItem
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter

import java.net.URL

class TransferLimitFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
) {
    fun buildItems(
        limits: TransferLimits,
        onDisclosureClick: (url: URL) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        // With no screen nothing is built: because apply is inline, this return exits buildItems
        // itself with an empty list.
        val screen = limits.screen ?: return emptyList()
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        screen.pathTitle?.let {
            add(
                TextViewModel2(
                    text = it,
                    layout = TextViewHolder.Layouts.BodyMedium,
                    textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
                    textStyle = TextViewHolder.TextStyle.BOLD,
                ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
            )
        }

        screen.pathSubtitle?.let {
            add(
                TextViewModel2(
                    text = it,
                    layout = TextViewHolder.Layouts.BodySecondarySmall,
                    textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
            )
        }
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        // The limit rows come back sorted and already carrying bottom spacing, and
        // pairWithViewModel combines them with a SPACE_1X spacing cell.
        addAll(toLimitItems(limits.limits).pairWithViewModel(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)))

        screen.primaryDisclosure?.let {
            // underlineSubText runs first and its spanned result goes to boldSubText, so
            // underlinedText ends up both underlined and bold.
            val spannedText = spanUtils.underlineSubText(it.text, it.underlinedText)
                .let { spannedText ->
                    spanUtils.boldSubText(spannedText, it.underlinedText)
                }
            // A tap hands the disclosure's url to onDisclosureClick. The factory never opens the
            // url itself.
            add(
                TextViewModel2(
                    text = spannedText,
                    layout = TextViewHolder.Layouts.BodySecondarySmall,
                    textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                    onClick = { onDisclosureClick(it.url) },
                ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
            )
        }

        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        // Unlike the other screen texts, which are skipped when null, secondaryDisclosure is added
        // unconditionally.
        add(
            TextViewModel2(
                text = screen.secondaryDisclosure,
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
        )
    }

    /**
     * Rows are sorted in ascending limitDays order. compareValues puts nulls before non-null
     * values, and sortedWith is stable, so equal days keep their input order.
     */
    fun toLimitItems(limits: List<TransferLimit>): List<Cell<*>> = limits
        .sortedWith(LimitDaysComparator())
        .map { toLimitItem(it).withBottomSpacing() }

    /**
     * progressBarMultiplier is scaled by 100 and truncated toward zero, so 0.375 becomes 37.5 and
     * then 37. A null multiplier leaves progress null.
     */
    private fun toLimitItem(limit: TransferLimit): LimitItem = LimitItem(
        primaryText = limit.primaryText,
        secondaryText = limit.secondaryText,
        tertiaryText = limit.tertiaryText,
        progress = limit.progressBarMultiplier?.let { (100 * it).toInt() },
    )

    private class LimitDaysComparator : Comparator<TransferLimit> {
        override fun compare(a: TransferLimit, b: TransferLimit): Int =
            compareValues(a.limitDays, b.limitDays)
    }
}
