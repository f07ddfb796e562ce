/*
 * Builds the six cells of an alternative verification intro: an illustration, a bold centred title
 * and a secondary centred body line, separated by spacing. It uses the same sequence and spacing
 * as VerificationIntroFactory and differs only in the drawable and the two strings. A spacing
 * change made in one may need to be mirrored in the other.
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

class VerificationIntroAltFactory(
    private val resources: Resources,
) {
    /**
     * Display order: 4x space, image, 6x space, title, 2x space, body line. Strings are read from
     * resources on each call.
     */
    fun buildItems(): List<Cell<*>> {
        val imageSpacing = SpacingCellModel(Layout.SPACE_4X)
        val imageCell = ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.verificationAltIllustration),
        )
        val resendCodeSpacing = SpacingCellModel(Layout.SPACE_6X)
        // withBottomSpacing adds a medium bottom gap on top of the 2x spacing cell that follows.
        val resendCodeCell = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(StringIds.codeSent),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        val resendCodeTitleSpacing = SpacingCellModel(Layout.SPACE_2X)
        // A secondary body style with no bold, centred under the title, also with a medium bottom
        // gap.
        val resendCodeTitleCell = TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryLarge,
            text = resources.getString(StringIds.enterCode),
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        return listOf(
            imageSpacing,
            imageCell,
            resendCodeSpacing,
            resendCodeCell,
            resendCodeTitleSpacing,
            resendCodeTitleCell,
        )
    }
}
