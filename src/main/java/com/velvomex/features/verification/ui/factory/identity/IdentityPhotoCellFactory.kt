/*
 * Builds the cell lists for the screen where the user reviews a captured ID photo before
 * submitting it. createPhotoModel wraps the photo Uri as an image resource and combines the top
 * list from buildCaptureCells with the bottom list from createActionCells. The top list holds the
 * photo, a bold title and one bullet per entry in the bullet_points string array, separated by
 * spacers. The bottom list holds the submit and retake buttons. Both click callbacks are attached
 * directly as button listeners, and the factory keeps no state besides Resources.
 */
package com.velvomex.features.verification.ui.factory.identity

import android.content.res.Resources
import android.net.Uri
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.designcomponents.cells.holder.BulletViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletAssetCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.verification.R
import com.velvomex.features.verification.ui.mvvm.model.LookOkCellListModel
import com.velvomex.features.verification.ui.viewmodel.LocalImageItem
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory to support the uploading ID photos for verification screen
 */
internal class IdentityPhotoCellFactory(private val resources: Resources) {

    /**
     * Returns top section of the verification photos capture screen.
     */
    fun buildCaptureCells(mediaResource: IconResource): List<Cell<*>> = buildList {
        // The order is spacer, photo, spacer, title, spacer, bullets, spacer; a 3x spacer
        // separates every block and also ends the list.
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(LocalImageItem(mediaResource = mediaResource).withTopSpacing())
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(createTitleCell(resources.getString(CommonStrings.photoReviewTitle)))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        // Adds one bullet cell per array entry, in array order. A three-string array gives three
        // bullets, and an empty array adds none, which leaves two spacers next to each other.
        addAll(resources.getStringArray(R.array.bullet_points).map { createBulletCell(it) })
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
    }

    /**
     * Every bullet uses the same bullet icon drawable; only the text differs.
     */
    fun createBulletCell(message: String): Cell<*> {
        return BulletAssetCellModel(
            layout = BulletViewHolderNew.Layouts.Default,
            text = message,
            asset = IconResource.DrawableRes(
                drawableRes = CellDrawables.bulletIcon,
            ),
        ).withDividerColor()
    }

    /**
     * The parameters take the retake callback first, yet the submit button is added first. The
     * result is five cells: spacer, submit, spacer, retake, spacer.
     */
    fun createActionCells(
        onRetakeClicked: () -> Unit,
        onSubmitClicked: () -> Unit,
    ) = buildList {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        add(createSubmitButton(onSubmitClicked))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        add(createRetakeButton(onRetakeClicked))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
    }

    /**
     * Retake uses the secondary layout and submit uses the primary one, so submit is the
     * emphasised action.
     */
    fun createRetakeButton(onClick: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.SECONDARY,
        text = resources.getString(CommonStrings.retake),
        listener = onClick,
    ).withBottomSpacing(ThemeDrawableIds.imageBanner)

    fun createSubmitButton(onClick: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(CommonStrings.submit),
        listener = onClick,
    ).withBottomSpacing(ThemeDrawableIds.imageBanner)

    /**
     * This title is bold but sets no gravity, unlike the centred title on the done screen.
     */
    fun createTitleCell(text: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withDividerColor()
    }

    /**
     * The Uri becomes an IconResource.UriResource, so the captured file itself is shown in the
     * photo cell. The callbacks are passed in retake, then submit order, matching
     * createActionCells.
     */
    fun createPhotoModel(uri: Uri, onRetakeClick: () -> Unit, onSubmitClick: () -> Unit) =
        LookOkCellListModel(
            buildCaptureCells(mediaResource = IconResource.UriResource(uri)),
            createActionCells(onRetakeClick, onSubmitClick)
        )
}
