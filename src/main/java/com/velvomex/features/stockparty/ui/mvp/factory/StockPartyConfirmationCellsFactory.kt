/*
 * Builds the cells for a Stock Party confirmation view as two separate lists: content cells, and a
 * bottom block of buttons. buildContentCells reads only the first stock's image URL from the
 * response, and always adds a local confirmation illustration and a centered styled text.
 * buildCtaCells needs no response data; it wires two callbacks into a primary and a tertiary
 * button between spacers. The factory holds no mutable state, so the two lists can be built in
 * either order and rebuilt on each call.
 */
package com.velvomex.features.stockparty.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

internal class StockPartyConfirmationCellsFactory(
    private val spanUtils: SpanTextFormatter,
    private val resources: Resources
) {
    /**
     * The content order is: 2X spacer, optional remote image, illustration, 3X spacer, text, 3X
     * spacer. This gives 6 cells when an image URL exists and 5 when it does not.
     */
    fun buildContentCells(stockPartyResponse: StockPartyResponse) =
            mutableListOf<Cell<*>>().apply {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                // Added only when currentOrNextParty, its stocks, the first stock and its imageUrl
                // are all non-null. An empty stock list skips it and leaves the illustration
                // directly after the first spacer.
                stockPartyResponse.currentOrNextParty?.stocks?.firstOrNull()?.imageUrl?.let {
                    add(buildImageCell(it))
                }
                // The illustration is added unconditionally, so the view always has an image even
                // when the remote one is absent.
                add(buildIconCell(DrawableResources.confirmationIllustration))
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                add(buildTextCell())
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            }

    /**
     * Always returns five cells. The primary callback goes to the PRIMARY button and the secondary
     * callback to the TERTIARY one, each separated by 1X spacers after an initial 2X spacer.
     */
    fun buildCtaCells(onPrimaryCtaClickListener: () -> Unit,
                      onSecondaryCtaClickListener: () -> Unit) =
            listOf<Cell<*>>(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                buildPrimaryButtonCell(onPrimaryCtaClickListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                buildTertiaryButtonCell(onSecondaryCtaClickListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)
            )

    /**
     * Uses getText rather than getString, keeping any styling in the privacyLabel resource, which
     * centerAlign then centers inside a WrapOption header.
     */
    private fun buildTextCell() =
            HeaderViewModel(
                    layouts = PartialBindingViewHolder.WrapOption,
                    header = spanUtils.centerAlign(resources.getText(StockPartyStrings.privacyLabel)))

    /**
     * Only the primary button gets withSpacing; the tertiary button relies on the surrounding
     * spacer cells alone.
     */
    private fun buildPrimaryButtonCell(onButtonClickListener: () -> Unit) =
            ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = resources.getText(StockPartyStrings.buttonLabel),
                    listener = onButtonClickListener
            ).withSpacing()

    private fun buildTertiaryButtonCell(onButtonClickListener: () -> Unit) =
            ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.TERTIARY,
                    text = resources.getText(StockPartyStrings.bodyTwo),
                    listener = onButtonClickListener
            )

    /**
     * Shows the remote stock image at SIZE_96 in the CENTERED_SCALED layout.
     */
    private fun buildImageCell(imgUrl: URL) =
            ImageResourceViewModel(ImageViewHolderNew.Layouts.CENTERED_SCALED,
                                   IconResource.UrlResource(imgUrl, iconsSize = IconSize.SIZE_96))

    /**
     * Takes a drawable resource id and shows it in the FITTED layout; it is used only for the
     * confirmation illustration.
     */
    private fun buildIconCell(imgId: Int) =
            ImageResourceViewModel(ImageViewHolderNew.Layouts.FITTED, mediaResource = IconResource.DrawableRes(imgId))

}
