/*
 * Builds the cell list for a verification tutorial from a VerificationTutorial model: an
 * animation, a medium bold title, a 3X gap, a bold body and then one bullet for each point. Unlike
 * the other factories it holds no Resources, because the model already supplies the text and the
 * animation id. createTutorialCells is the entry point, and the single-cell builders are public so
 * they can be used on their own.
 */
package com.velvomex.features.verification.ui.factory

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.designcomponents.cells.holder.BulletViewHolderNew
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletAssetCellModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.verification.domain.model.recap.VerificationTutorial

internal class VerificationTutorialFactory {

    fun createImageCell(animationRes: Int): ImageResourceViewModel =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(animationRes, repeatCount = -1),
        )

    fun createTitleText(title: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            textStyle = TextViewHolder.TextStyle.BOLD,
            text = title,
        ).withDefaultSpacing()

    fun createBodyText(text: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            textStyle = TextViewHolder.TextStyle.BOLD,
            text = text,
        ).withDefaultSpacing()

    /**
     * The bullet icon comes from CellDrawables rather than from the theme's DrawableResources.
     */
    fun createBulletCell(message: String): Cell<*> = BulletAssetCellModel(
        layout = BulletViewHolderNew.Layouts.Default,
        text = message,
        asset = IconResource.DrawableRes(CellDrawables.bulletIcon),
    ).withDefaultPadding()

    fun createTutorialCells(verificationTutorial: VerificationTutorial): List<Cell<*>> = mutableListOf<Cell<*>>()
        .apply {
            // No gap separates the image from the title; the only spacing cell is the 3X gap
            // before the body.
            add(createImageCell(verificationTutorial.animation))
            add(createTitleText(verificationTutorial.title))

            add(SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X))

            add(createBodyText(verificationTutorial.body))
            // map keeps the order of points, and no spacing cells are placed between bullets. The
            // result has 4 + n cells, so three points give seven cells.
            addAll(verificationTutorial.points.map(::createBulletCell))
        }
        .toList()
}
