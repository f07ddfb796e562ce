/*
 * Builds the cells for a Stock Party invite view as a content list plus a separate bottom button
 * block. buildInviteCells reads only the first stock's image URL from the response, then adds
 * centered styled texts and a promoted tile whose click runs the invite callback.
 * buildPrimaryCtaCells takes a separate callback and returns a button followed by a spacer. The
 * factory holds no mutable state, and each list is a fresh instance per call.
 */
package com.velvomex.features.stockparty.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileMediumViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

internal class StockPartyInviteCellsFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * The content order is: 2X spacer, optional image, 1X spacer, header text, description, 2X
     * spacer, link tile. This gives 7 cells with an image URL and 6 without.
     */
    fun buildInviteCells(stockPartyResponse: StockPartyResponse, inviteFriendsClickListener: () -> Unit) =
            mutableListOf<Cell<*>>().apply {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                // Added only when currentOrNextParty, its stocks, the first stock and its imageUrl
                // are all non-null; an empty stock list or any null step leaves the image out.
                stockPartyResponse.currentOrNextParty?.stocks?.firstOrNull()?.imageUrl?.let {
                    add(buildImageCell(it))
                }
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                add(buildTextCell())
                // The description follows the header text with no spacer cell between them; its
                // own gap comes from withSpacing.
                add(buildDescriptionCell())
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(buildLinkCell(inviteFriendsClickListener))
            }

    /**
     * Despite the name, the callback is attached to a SECONDARY-layout button, which is followed
     * by a 3X spacer so the list ends with space below the button.
     */
    fun buildPrimaryCtaCells(onPrimaryCtaClickListener: () -> Unit) =
            listOf<Cell<*>>(
                buildSecondaryButtonCell(onPrimaryCtaClickListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
            )

    /**
     * Uses getText so that styling in the footnote resource survives, and centerAlign centers it
     * within the WrapOption header.
     */
    private fun buildTextCell() =
            HeaderViewModel(
                    layouts = PartialBindingViewHolder.WrapOption,
                    header = spanUtils.centerAlign(resources.getText(StockPartyStrings.footnote)))

    /**
     * Also keeps the styled text of the tooltip resource and centers it, using the smaller
     * LabelSecondaryMedium layout.
     */
    private fun buildDescriptionCell() =
            TextViewModel2(layout = TextViewHolder.Layouts.LabelSecondaryMedium,
                    text = spanUtils.centerAlign(resources.getText(StockPartyStrings.tooltip))).withSpacing()

    /**
     * The retryLabel text is taken with getText, and withSpacing adds the gap before the trailing
     * spacer cell.
     */
    private fun buildSecondaryButtonCell(onButtonClickListener: () -> Unit) =
            ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.SECONDARY,
                    text = resources.getText(StockPartyStrings.retryLabel),
                    listener = onButtonClickListener
            ).withSpacing()

    /**
     * Shows the remote stock image at SIZE_96 in the CENTERED_SCALED layout, the same as the
     * confirmation factory.
     */
    private fun buildImageCell(imgUrl: URL) =
            ImageResourceViewModel(ImageViewHolderNew.Layouts.CENTERED_SCALED,
                                   IconResource.UrlResource(imgUrl, iconsSize = IconSize.SIZE_96))

    /**
     * Unlike the main screen's buildCtaCell, this tile carries a header from the successMessage
     * resource. Its description, icon and CTA text use the same resources as that tile.
     */
    private fun buildLinkCell(onClickListener: () -> Unit) =
            PromotedBehaviorTileMediumViewModel(
                    header = resources.getString(StockPartyStrings.successMessage),
                    description = resources.getString(StockPartyStrings.learnMoreLabel),
                    image = IconResource.DrawableRes(DrawableResources.tileActionIcon),
                    cta = resources.getString(StockPartyStrings.errorMessage), listener = onClickListener)


}
