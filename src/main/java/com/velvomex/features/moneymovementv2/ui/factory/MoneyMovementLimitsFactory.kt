/*
 * Turns TransferLimits into a long bottom sheet model for the limits screen. createBottomSheet
 * picks the header and leaves the cell list to buildDetailCells. buildDetailCells stacks spacing,
 * the optional title and subtitle, the limit rows, and the two disclosures in a fixed order. The
 * limit rows come from toLimitCells, which sorts the limits, and toLimitCellModel, which maps each
 * limit to a row. The only state is the injected resources and span formatter, so repeated calls
 * with the same input build the same layout.
 */
package com.velvomex.features.moneymovementv2.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultDivider
import com.velvomex.features.moneymovementv2.domain.model.TransferLimit
import com.velvomex.features.moneymovementv2.domain.model.TransferLimits
import com.velvomex.features.transfer.shared.TransferSharedStrings
import com.velvomex.features.transfer.shared.ui.model.LimitItem
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

/**
 * Factory for creating [BottomSheetModel] instances for the Money Movement Limits bottom sheet.
 */
class MoneyMovementLimitsFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {

    /**
     * Creates the limits bottom sheet from [TransferLimits], or null when it has no screen.
     */
    fun createBottomSheet(
        limits: TransferLimits,
        onDisclosureClick: (url: String) -> Unit,
    ): BottomSheetModel.LongSheet? {
        // With no screen the caller gets null, not an empty sheet, so it can skip showing
        // anything.
        val screen = limits.screen ?: return null

        // A screen without a page title falls back to the shared transfer title string.
        val header = screen.pageTitle
            ?: resources.getString(TransferSharedStrings.stringTransferTitle)

        return BottomSheetModel.LongSheet(
            header = header,
            items = buildDetailCells(limits, onDisclosureClick),
        )
    }

    /**
     * Reads limits.screen again and returns an empty list when it is null, so this method does not
     * rely on the check in createBottomSheet.
     */
    private fun buildDetailCells(
        limits: TransferLimits,
        onDisclosureClick: (url: String) -> Unit,
    ): List<Cell<*>> {
        val screen = limits.screen ?: return emptyList()

        // The order of adds is the on-screen order. Title, subtitle and primary disclosure are
        // skipped when null, but every spacing cell and the secondary disclosure are always added.
        return buildList {
            // Top spacing before title
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

            // Header title
            screen.pathTitle?.let { title ->
                add(
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodyMedium,
                        text = title,
                        textStyle = TextViewHolder.TextStyle.BOLD,
                        textColor = TextViewHolder.TextColor.TEXT_PRIMARY,
                    ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
                )
            }

            // Header subtitle
            screen.pathSubtitle?.let { subtitle ->
                add(
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodySecondarySmall,
                        text = subtitle,
                        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                    ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
                )
            }

            // Spacing between subtitle and limit cells
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            // Each limit row already has a default divider. pairWithViewModel combines that list
            // with a 1X spacing model, and every limit goes through the sort in toLimitCells
            // first.
            addAll(
                toLimitCells(limits.limits).pairWithViewModel(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
                )
            )

            // Primary disclosure with underlined span
            screen.primaryDisclosure?.let { disclosure ->
                val spanText = spanUtils.underlineSubText(
                    text = disclosure.text,
                    subText = disclosure.underlinedText,
                )
                // The underline span is built first and then bolded on the same underlined text,
                // so that phrase is both underlined and bold. A tap anywhere on the cell passes
                // the disclosure URL as a string to onDisclosureClick.
                add(
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodySecondarySmall,
                        text = spanUtils.boldSubText(
                            text = spanText,
                            subText = disclosure.underlinedText,
                        ),
                        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                        onClick = { onDisclosureClick(disclosure.url.toString()) },
                    ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
                )
            }

            // Spacing between disclosures
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

            // Secondary disclosure
            add(
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondarySmall,
                    text = screen.secondaryDisclosure,
                    textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
            )
        }
    }

    /**
     * Sorts by limitDays in ascending order, and sortedBy is stable, so limits with equal
     * limitDays keep their input order. An empty list gives no rows.
     */
    private fun toLimitCells(limits: List<TransferLimit>): List<Cell<*>> =
        limits
            .sortedBy { it.limitDays }
            .map { limit ->
                toLimitCellModel(limit).withDefaultDivider()
            }

    /**
     * The progress multiplier is scaled to a percentage and cut to an Int, so 0.456 gives 45.6 and
     * then 45. A null multiplier passes null progress through.
     */
    private fun toLimitCellModel(limit: TransferLimit): Cell<*> = LimitItem(
        primaryText = limit.primaryText,
        secondaryText = limit.secondaryText,
        tertiaryText = limit.tertiaryText,
        progress = (limit.progressBarMultiplier?.times(100))?.toInt(),
    )
}
