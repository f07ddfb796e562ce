/*
 * Turns three string resource ids and a click handler into a long bottom sheet model with a
 * header, a description and one primary button. The public method resolves each id through the
 * held Resources and passes plain strings to the private builder. The builder places a top spacer
 * before the description cell and attaches the handler to the sheet's first call-to-action.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.theme.rise.ThemeDrawableIds

class SmartPortfolioBottomSheetFactory(private val resources: Resources) {

    /**
     * Each id must name an existing string resource, because getString throws
     * Resources.NotFoundException before any model is built.
     */
    fun createCtaBottomSheet(
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes cta: Int,
        ctaListener: () -> Unit,
    ): BottomSheetModel = buildBottomSheet(
        title = resources.getString(title),
        description = resources.getString(description),
        cta = resources.getString(cta),
        onClickAction = ctaListener,
    )

    private fun buildBottomSheet(
        title: String,
        description: String,
        cta: String,
        onClickAction: () -> Unit,
    ): BottomSheetModel.LongSheet {
        // The spacer comes first so the description starts below the header, and the description
        // cell also carries theme cell spacing under it.
        val items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createTextViewModel(
                layout = Layouts.BodyMedium,
                text = description,
            ).withBottomSpacing(ThemeDrawableIds.cellSpacing),
        )
        // Only a first CTA is set, so the sheet has a single action, and the listener from
        // createCtaBottomSheet is passed straight through to it.
        val primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = cta,
            listener = onClickAction,
        )
        // The title becomes the sheet header rather than a cell in items.
        return BottomSheetModel.LongSheet(
            items = items,
            header = title,
            primaryCta = primaryCta,
        )
    }

    /**
     * Text cells from this factory are not limited in line count.
     */
    private fun createTextViewModel(
        layout: Layouts,
        text: CharSequence,
        style: TextStyle = TextStyle.REGULAR,
    ): TextViewModel2 = TextViewModel2(
        layout = layout,
        text = text,
        textStyle = style,
        maxLines = Int.MAX_VALUE,
    )
}
