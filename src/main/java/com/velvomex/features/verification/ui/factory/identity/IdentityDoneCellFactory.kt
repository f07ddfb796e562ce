/*
 * Builds the cell lists for the screen shown once identity verification is finished.
 * createSuccessModel pairs a top list from buildSuccessCells with a bottom list from
 * createDoneCells. The top list holds an animated success image, a centred bold title, a centred
 * body and spacers. The bottom list holds one primary done button between two spacers. Strings are
 * read from the constructor's Resources on every call, and the only behaviour supplied from
 * outside is onDoneClick, which becomes the button's listener.
 */
package com.velvomex.features.verification.ui.factory.identity

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.verification.ui.mvvm.model.SuccessCellListModel
import com.velvomex.theme.assets.StringResources
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory to support the done screen for the identity verification screen
 */
internal class IdentityDoneCellFactory(private val resources: Resources) {

    /**
     * buildSuccessCells runs first and becomes the first SuccessCellListModel argument;
     * createDoneCells supplies the second.
     */
    fun createSuccessModel(
        onDoneClick: () -> Unit,
    ) = SuccessCellListModel(
        buildSuccessCells(),
        createDoneCells(onDoneClick)
    )

    /**
     * Returns three cells in this order: a 2x spacer, the done button and another 2x spacer, so
     * the button is padded above and below.
     */
    fun createDoneCells(
        onDoneClick: () -> Unit,
    ) = buildList {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        add(createDoneButton(onDoneClick))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
    }

    fun createDoneButton(onClick: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        text = resources.getString(CommonStrings.done),
        listener = onClick,
    ).withBottomSpacing(ThemeDrawableIds.imageBanner)

    /**
     * Returns five cells: image, title, 3x spacer, body, 3x spacer. The title and body use the
     * recap title and body strings.
     */
    fun buildSuccessCells() = buildList {
        add(createImageCell())
        add(createSuccessTitleCell(resources.getString(CommonStrings.recapTitle)))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(createSuccessBodyCell(resources.getString(CommonStrings.recapBody)))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
    }

    /**
     * The title is centred and bold, while the body cell below is centred with no text style set.
     */
    fun createSuccessTitleCell(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = text,
        textStyle = TextViewHolder.TextStyle.BOLD,
        gravity = Gravity.CENTER,
    ).withDividerColor()

    fun createSuccessBodyCell(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = text,
        gravity = Gravity.CENTER,
    ).withDividerColor()

    /**
     * The image is an animation resource rather than a drawable, centred, with top spacing
     * applied.
     */
    fun createImageCell() = ImageResourceViewModel(
        layout = ImageViewHolderNew.Layouts.CENTERED,
        mediaResource = IconResource.AnimationResource(StringResources.successImage),
    ).withTopSpacing()
}
