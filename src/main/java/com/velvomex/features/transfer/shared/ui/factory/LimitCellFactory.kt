/*
 * Turns a TransferLimits response into the flat list of recycler cells for a limits screen.
 * makeDynamicLimitCells lays out the header texts, the sorted limit cells and the disclosure texts
 * in a fixed order. sortedLimitCells orders the limits with LimitDaysComparator and turns each
 * into a padded cell through toLimitCell. The factory keeps no state between calls; a disclosure
 * tap is only passed back through the caller's callback.
 */
package com.velvomex.features.transfer.shared.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.transferrouter.model.LimitDisclosure
import com.velvomex.api.transferrouter.model.TransferLimit
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.separatedBy
import com.velvomex.designcomponents.cells.utils.withLeadingPadding
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.transfer.shared.ui.model.LimitCellModel
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import java.net.URL

/**
 * Holds only its injected helpers, so a single instance can build cells for any number of
 * TransferLimits.
 */
class LimitCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
) {
    /**
     * Builds the cell for one limit; the progress bar multiplier is
     * turned into a whole-number percentage.
     */
    private fun TransferLimit.toLimitCell(): RecyclerCell =
        LimitCellModel(
            primaryTxt = primaryText,
            secondaryTxt = secondaryText,
            tertiaryTxt = tertiaryText,
            progress = (progressBarMultiplier?.times(100))?.toInt(),
        )

    /**
     * Returns an empty list when limits.screen is null, even if limits.limits has entries.
     * Otherwise the order is: spacing, title, subtitle, spacing, limits, primary disclosure,
     * spacing, secondary disclosure.
     */
    fun makeDynamicLimitCells(
        limits: TransferLimits,
        onDisclosureClick: (URL) -> Unit,
    ): List<RecyclerCell> =
        limits.screen?.let { screen ->
            // start with the path header
            buildList {
                // This 2x spacer sits above the header even when both title and subtitle are null.
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                // A null pathTitle adds no cell, so the list is simply shorter.
                screen.pathTitle?.let { title ->
                    add(
                        TextViewModel(
                            layout = TextViewHolder.Layouts.BodyMedium,
                            content = title,
                            style = TextViewHolder.TextStyle.BOLD,
                            color = TextViewHolder.TextColor.TEXT_PRIMARY,
                        ).withLeadingPadding(
                            leadingPaddingDp = RiseTheme.leadingPadding,
                        ),
                    )
                }
                // The subtitle is smaller and tertiary-coloured than the bold title, and it is
                // skipped when null.
                screen.pathSubtitle?.let { subtitle ->
                    add(
                        TextViewModel(
                            layout = TextViewHolder.Layouts.BodySecondarySmall,
                            content = subtitle,
                            color = TextViewHolder.TextColor.TEXT_TERTIARY,
                        ).withLeadingPadding(
                            leadingPaddingDp = RiseTheme.leadingPadding,
                        ),
                    )
                }
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                // separatedBy puts 1x spacer cells among the sorted limit cells, so the spacing
                // between limits is narrower than around the header.
                addAll(
                    sortedLimitCells(limits.limits)
                        .separatedBy(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)),
                )
                // The disclosure cell is left out entirely when primaryDisclosure is null, and no
                // click handler is attached in that case.
                screen.primaryDisclosure?.let { disclosure: LimitDisclosure ->
                    // make all disclosure links look like tappable links

                    val underlinedDisclosure =
                        spanUtils.underlineSubstring(
                            text = disclosure.text,
                            substring = disclosure.underlinedText,
                        )
                    // The bold span is applied to the already underlined text, so the same
                    // substring ends up both underlined and bold; the second call must take
                    // underlinedDisclosure, not disclosure.text.
                    val boldedUnderlinedDisclosure =
                        spanUtils.boldSubstring(
                            text = underlinedDisclosure,
                            substring = disclosure.underlinedText,
                        )
                    // The whole cell is clickable, not just the styled substring. The tap hands
                    // disclosure.url to onDisclosureClick and does not open it here.
                    add(
                        TextViewModel(
                            layout = TextViewHolder.Layouts.BodySecondarySmall,
                            content = boldedUnderlinedDisclosure,
                            color = TextViewHolder.TextColor.TEXT_TERTIARY,
                            clickListener = { onDisclosureClick(disclosure.url) },
                        ).withLeadingPadding(
                            leadingPaddingDp = RiseTheme.leadingPadding,
                        ),
                    )
                }
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                // The secondary disclosure is always added whenever the screen is present, and it
                // has no click listener.
                add(
                    TextViewModel(
                        layout = TextViewHolder.Layouts.BodySecondarySmall,
                        content = screen.secondaryDisclosure,
                        color = TextViewHolder.TextColor.TEXT_TERTIARY,
                    ).withLeadingPadding(
                        leadingPaddingDp = RiseTheme.leadingPadding,
                    ),
                )
            }
        } ?: emptyList()

    /**
     * Limits with limitDays 30, 1 and 7 come out as 1, 7, 30. sortedWith is stable, so limits with
     * equal limitDays keep their input order. Inside toLimitCell, a multiplier of 0.456 becomes
     * 45.6, and toInt truncates it to a progress of 45.
     */
    fun sortedLimitCells(limits: List<TransferLimit>) =
        limits.sortedWith(LimitDaysComparator()).map { it.toLimitCell().withPadding() }

    /**
     * compareValues puts a null limitDays before any non-null value.
     */
    class LimitDaysComparator : Comparator<TransferLimit> {
        // ascending by limitDays
        override fun compare(
            first: TransferLimit,
            second: TransferLimit,
        ): Int = compareValues(first.limitDays, second.limitDays)
    }
}
