/*
 * Builds the six cells of the verification intro screen: an illustration, a bold centred subtitle
 * and a secondary centred title line, separated by spacing. It shares the same illustration and
 * leading cells as VerificationChecklistFactory but ends with a text line instead of bullets.
 * VerificationIntroAltFactory follows the same sequence with other resources.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.verification.StringIds
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds

internal class VerificationIntroFactory(
    private val resources: Resources,
) {
    /**
     * Display order: 4x space, image, 6x space, subtitle, 2x space, title line. Each call resolves
     * strings again and returns a new list.
     */
    fun buildItems(): List<Cell<*>> {
        val vectorCell = SpacingCellModel(Layout.SPACE_4X)
        val imageCell = ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.verificationIllustration),
        )
        val verifyImageSpacing = SpacingCellModel(Layout.SPACE_6X)
        // The resource named verifySubtitle is shown in the larger bold TitleLarge style, above
        // the verifyTitle text.
        val verifySubtitleCell = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(StringIds.verifySubtitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        val verifyTitleSpacing = SpacingCellModel(Layout.SPACE_2X)
        // withBottomSpacing here and on the subtitle adds a medium gap beyond the spacing cells,
        // so the final cell still has space below it.
        val verifyTitleCell = TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryLarge,
            text = resources.getString(StringIds.verifyTitle),
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        return listOf(
            vectorCell,
            imageCell,
            verifyImageSpacing,
            verifySubtitleCell,
            verifyTitleSpacing,
            verifyTitleCell,
        )
    }
}
