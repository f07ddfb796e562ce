/*
 * Builds the bottom sheet models for the transfer flow: one lists transfer limits, and one shows a
 * tooltip's body with an optional learn-more button. Fallback and button text come from Resources,
 * and the limit rows come from LimitCellFactory. Each click callback the caller passes in is wired
 * into the cells or the button, so taps report back to the caller.
 */
package com.velvomex.flows.transfer.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.transfer.shared.ui.factory.LimitCellFactory
import com.velvomex.flows.transfer.TransferStrings
import com.velvomex.theme.rise.RiseTheme
import java.net.URL

class TransferBottomSheetFactory(
    private val resources: Resources,
    private val limitCellFactory: LimitCellFactory,
) {
    fun makeLimitsModel(
        limits: TransferLimits,
        onDisclosureClick: (ToolTip) -> Unit,
    ): BottomSheet.BottomSheetModel? {
        // Returns null when limits.screen is null, so callers must handle having no sheet;
        // otherwise a missing pageTitle falls back to the default page title string.
        return limits.screen?.let {
            BottomSheet.BottomSheetModel(
                title =
                    it.pageTitle ?: resources.getString(TransferStrings.DEFAULT_PAGE_TITLE),
                cells = limitCellFactory.makeDynamicLimitCells(limits, onDisclosureClick),
            )
        }
    }

    /**
     * The body text sits between two double-width spacers; the button is added only when
     * learnMoreUrl is non-null, and tapping it passes that same URL to onToolTipCtaClick.
     */
    fun makeTooltipModel(
        tooltip: ToolTip,
        onToolTipCtaClick: (URL) -> Unit,
    ) = BottomSheet.BottomSheetModel(
        title = tooltip.title,
        cells =
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodyMedium,
                    text = tooltip.body,
                    mTextColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                ).toCell(RiseTheme.Companion.theme),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ),
        cta =
            tooltip.learnMoreUrl?.let { url ->
                BottomSheet.BottomSheetCtaModels.Cta(
                    text = resources.getString(StringResources.LEARN_MORE),
                    onClick = { onToolTipCtaClick(url) },
                )
            },
    )
}
