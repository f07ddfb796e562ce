/*
 * Builds the long bottom-sheet model for the Stock Party feature from a StockPartyResponse and two
 * click callbacks. createBottomSheet pairs a centered header, made from styled resource text, with
 * a vertical list of cells and two CTAs whose labels come from string resources. Each private
 * builder returns one cell, and the only data read from the response is the first stock's image
 * URL. The factory keeps no mutable state, so every call returns a fresh model, and the callbacks
 * go into the CTA models unchanged.
 */
package com.velvomex.features.stockparty.ui.mvp.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.stockparty.StockPartyStrings
import com.velvomex.features.stockparty.model.StockPartyResponse
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL

/**
 * Responsible for returning the various model objects required to populate the Stock Party bottom sheet
 */
internal class StockPartyBottomSheetFactory(private val resources: Resources, private val spanUtils: SpanTextFormatter) {

    /**
     * Creates the Bottom Sheet with the give primary CTA, secondary CTA label and CTA listeners
     * @param primaryCtaListener - listener to be invoked on clicking the primary CTA
     * @param secondaryCtaListener - listener to be invoked on clicking the secondary CTA
     * @return the [BottomSheetModel.LongSheet] object
     */
    fun createBottomSheet(partyResponse: StockPartyResponse, primaryCtaListener: () -> Unit, secondaryCtaListener: () -> Unit) =
            BottomSheetModel.LongSheet(
                header = spanUtils.centerAlign(resources.getText(StockPartyStrings.footnote))
                ,
                items = mutableListOf<Cell<*>>().apply {
                    // The cell order is fixed: 2X spacer, optional image, 2X spacer, body text, 3X
                    // spacer, bold title, 2X spacer, secondary body text.
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    // The image cell is added only when currentOrNextParty, its stocks, the first
                    // stock and its imageUrl are all non-null; an empty stock list also skips it.
                    // In that case the two 2X spacers sit next to each other and the list has 7
                    // cells instead of 8.
                    partyResponse.currentOrNextParty?.stocks?.firstOrNull()?.imageUrl?.let {
                        add(buildImageCell(it))
                    }
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(buildBodyText())
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                    add(buildTitleText())
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(buildSecondaryBodyText())
                }
                , primaryCta = BottomSheetModel.Cta2.FirstCta(text = resources.getString(StockPartyStrings.errorMessage), listener = primaryCtaListener)
                , secondaryCta = BottomSheetModel.Cta2.SecondCta(text = resources.getString(StockPartyStrings.headline), listener = secondaryCtaListener)
        )

    /**
     * Shows the remote image at SIZE_96 in the CENTERED layout. The confirmation and invite
     * factories use CENTERED_SCALED for the same URL instead.
     */
    private fun buildImageCell(imgUrl: URL) =
            ImageResourceViewModel(ImageViewHolderNew.Layouts.CENTERED, IconResource.UrlResource(imgUrl, iconsSize = IconSize.SIZE_96))

    /**
     * This and buildSecondaryBodyText share the BodyMedium layout, the tertiary color and center
     * gravity, and differ only in their string resource, so a style change must be made in both
     * places.
     */
    private fun buildBodyText() =
            TextViewModel2(TextViewHolder.Layouts.BodyMedium, resources.getString(StockPartyStrings.subheadline), textColor = TextViewHolder.TextColor.TEXT_TERTIARY, gravity = Gravity.CENTER)

    /**
     * Only the title uses the larger bold TitleLarge style, which sets it apart from the two body
     * texts around it.
     */
    private fun buildTitleText() =
            TextViewModel2(TextViewHolder.Layouts.TitleLarge, resources.getString(StockPartyStrings.rewardLabel), textStyle = TextViewHolder.TextStyle.BOLD, gravity = Gravity.CENTER)

    private fun buildSecondaryBodyText() =
            TextViewModel2(TextViewHolder.Layouts.BodyMedium, resources.getString(StockPartyStrings.shareLabel), textColor = TextViewHolder.TextColor.TEXT_TERTIARY, gravity = Gravity.CENTER)

}
