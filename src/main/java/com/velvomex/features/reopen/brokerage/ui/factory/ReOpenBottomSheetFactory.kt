/*
 * Builds a long bottom sheet model with a title, a body paragraph and one call-to-action button.
 * buildFromResourceIds resolves three string resources and passes the text to buildSheet, which
 * lays out the body cells and attaches the action listener.
 */
package com.velvomex.features.reopen.brokerage.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.theme.rise.ThemeDrawableIds

class ReOpenBottomSheetFactory(
    private val resources: Resources,
) {
    fun buildFromResourceIds(
        titleRes: Int,
        bodyRes: Int,
        ctaRes: Int,
        ctaListener: () -> Unit,
    ): BottomSheetModel.LongSheet = buildSheet(
        title = resources.getString(titleRes),
        body = resources.getString(bodyRes),
        ctaText = resources.getString(ctaRes),
        ctaListener = ctaListener,
    )

    fun buildSheet(
        title: CharSequence,
        body: CharSequence,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
    ): BottomSheetModel.LongSheet {
        // Only the body goes into the cell list, after a 2x spacer and in tertiary text colour
        // with theme bottom spacing. The title and button text are passed to the sheet model
        // itself.
        val cells = listOf<Cell<*>>(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = body,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            ).withBottomSpacing(ThemeDrawableIds.bottomSpacing),
        )
        // The listener is wired as the sheet's first and only CTA.
        return BottomSheetModel.LongSheet(
            title = title,
            cells = cells,
            cta2 = BottomSheetModel.Cta2.FirstCta(
                text = ctaText,
                cta2Listener = ctaListener,
            ),
        )
    }
}
