/*
 * Builds the fixed cell list for a verification checklist screen. It holds a centred illustration,
 * a bold centred heading and two check-mark bullet lines, separated by spacing cells. Texts come
 * from resources on every call and nothing is cached, so the list reflects the current
 * configuration.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.BulletCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.verification.StringIds
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.android.components.core.resources.IconResource

internal class VerificationChecklistFactory(
    private val resources: Resources,
) {
    /**
     * Returns eight cells in display order: 4x space, image, 6x space, heading, 2x space, first
     * bullet, 2x space, second bullet.
     */
    fun buildItems(): List<Cell<*>> {
        // A 4x spacing cell that sits above the illustration.
        val vectorCell = SpacingCellModel(Layout.SPACE_4X)
        val imageCell = ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.verificationIllustration),
        )
        val invalidCodeSpacing = SpacingCellModel(Layout.SPACE_6X)
        // The heading and both bullets also get a medium bottom spacing through withBottomSpacing.
        // That spacing adds to the separate spacing cells, so the visible gap after each one is
        // the sum of both.
        val invalidCodeCell = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleLarge,
            text = resources.getString(StringIds.invalidCode),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        val invalidCodeSpacingBullet = SpacingCellModel(Layout.SPACE_2X)
        // The second bullet is built inline in the returned list, with the same layout and bottom
        // spacing as this one.
        val invalidCodeBulletCell = BulletCellModel(
            layout = BulletViewHolder.Layouts.CheckMark,
            text = resources.getString(StringIds.verifyButton),
        ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium)
        val invalidCodeSpacingBullet2 = SpacingCellModel(Layout.SPACE_2X)
        return listOf(
            vectorCell,
            imageCell,
            invalidCodeSpacing,
            invalidCodeCell,
            invalidCodeSpacingBullet,
            invalidCodeBulletCell,
            invalidCodeSpacingBullet2,
            BulletCellModel(
                layout = BulletViewHolder.Layouts.CheckMark,
                text = resources.getString(StringIds.resendCode),
            ).withBottomSpacing(ThemeDrawableIds.dimenSpacingMedium),
        )
    }
}
