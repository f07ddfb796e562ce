/*
 * Builds long bottom-sheet models, one for transfer limits and one for a tooltip. The caller
 * passes the URL callbacks that links and buttons in the sheets invoke. The limits sheet depends
 * on the limits carrying a screen, takes its title from that screen or a string resource, and gets
 * its cells from TransferLimitFactory. The tooltip sheet always has three cells and an optional
 * learn-more button.
 */
package com.velvomex.flows.transfer.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.Cta2.SecondCta
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.transfer.shared.ui.factory.TransferLimitFactory
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.theme.rise.ThemeDrawableIds
import java.net.URL
import javax.inject.Inject

class TransferLimitsSheetFactory @Inject constructor(
    private val resources: Resources,
    private val limitCellFactory: TransferLimitFactory,
) {
    fun createLimitsSheet(limits: TransferLimits, onDisclosureClick: (URL) -> Unit): LongSheet? {
        // Without a screen no sheet is built, so callers must handle a null result.
        val screen = limits.screen ?: return null

        // A null pageTitle falls back to the localized default title.
        val title = screen.pageTitle ?: resources.getString(TransferStringIds.transferLimitsTitle)
        // The factory receives the whole limits object rather than just the screen, along with the
        // disclosure callback.
        val items = limitCellFactory.buildItems(limits, onDisclosureClick)
        return LongSheet(header = title, items = items)
    }

    /**
     * The body text sits between two double spacing cells. The secondary CTA exists only when
     * learnMoreUrl is non-null, and its listener hands that URL to onToolTipCtaClick.
     */
    fun createToolTipSheet(tooltip: ToolTip, onToolTipCtaClick: (URL) -> Unit): LongSheet =
        LongSheet(
            header = tooltip.title,
            items =
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    TextViewModel2(
                        layout = TextViewHolder.Layouts.BodyMedium,
                        text = tooltip.body,
                        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                    ).withBottomSpacing(ThemeDrawableIds.imageBanner),
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                ),
            secondaryCta =
            tooltip.learnMoreUrl?.let { learnMoreUrl ->
                SecondCta(
                    text = resources.getString(StringResources2.learnMore),
                    listener = { onToolTipCtaClick(learnMoreUrl) },
                )
            },
        )
}
