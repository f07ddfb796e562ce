package com.velvomex.features.bottomsheet.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.bottomsheet.BottomSheetStyles
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory responsible for generating content for a [BottomSheetModel.LongSheet].
 */
class BottomSheetContentFactory(private val resources: Resources) {

    /**
     * Creates a [BottomSheetModel.LongSheet] with specified header and body text.
     */
    fun createSheet(
        header: CharSequence = resources.getString(BottomSheetStyles.bottomSheetTheme),
        body: CharSequence,
    ): BottomSheetModel.LongSheet = buildSheet(
        header = header,
        body = body
    )

    /**
     * Builds the internal structure of the bottom sheet.
     */
    fun buildSheet(header: CharSequence, body: CharSequence) = BottomSheetModel.LongSheet(
        header = header,
        items = createBodyCells(body)
    )

    /**
     * Creates the body cells for the bottom sheet, including spacing and the main body text.
     */
    private fun createBodyCells(body: CharSequence): List<Cell<*>> = listOf(
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = body,
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    )
}
