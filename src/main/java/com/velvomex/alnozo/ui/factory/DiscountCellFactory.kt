/*
 * Turns a list of subscription discounts into the cells for a discounts screen. createDiscountList
 * is the public entry point and branches on whether the list is empty. An empty list gives an
 * empty-state block: spacing, a centred image, more spacing and a centred message. Otherwise the
 * result is a header cell, a title cell, and then a promo cell plus an inset divider for each
 * discount. The helpers read from field-injected lateinit properties rather than constructor
 * parameters. Injection must therefore fill those fields before any create call, or the access
 * throws UninitializedPropertyAccessException.
 */
package com.velvomex.alnozo.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.subscriptionmanagement.Discount
import com.velvomex.applegacy.StyleIds
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.alnozo.ui.viewmodel.PromoModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

class DiscountCellFactory
    @Inject
    constructor() {
        // Used only to centre-align the empty-state message.
        @Inject
        lateinit var spanUtils: SpanTextFormatter

        @Inject
        lateinit var resources: Resources

        // Used only to format a discount's expiration into the subtitle text.
        @Inject
        lateinit var textFormatUtils: TextFormatter

        // The subtitle is null when the discount has no expiration, so that promo cell shows just
        // the title.
        private fun createDiscountCell(discount: Discount): Cell<*> {
            val expireDateFormatted =
                discount.expiration?.let {
                    // The formatted long date is the single format argument of the
                    // discountExpiration string.
                    resources.getString(
                        StyleIds.discountExpiration,
                        textFormatUtils.formatLongDate(it),
                    )
                }

            return PromoModel(
                header = discount.title,
                subtitle = expireDateFormatted,
            )
        }

        // Each discount cell is followed by an inset divider.
        private fun createDiscountCells(list: List<Discount>): List<Cell<*>> =
            list.map { listOf(createDiscountCell(it), createDividerCell()) }.flatten()

        private fun createDividerCell(): Cell<*> = DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset)

        // Four cells in a fixed order: 12X spacing, a centred 160-size image, 3X spacing, and the
        // message text.
        private fun createEmptyStateCells(): List<Cell<*>> =
            listOf(
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_12X),
                ImageResourceViewModel(
                    layout = ImageViewHolderNew.Layouts.CENTERED,
                    mediaResource =
                        IconResource.DrawableRes(
                            DrawableResources.emptyDiscountsImage,
                            IconSize.SIZE_160,
                        ),
                ),
                SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_3X),
                TextCellModel(
                    layout =
                    TextViewHolder.ThemedLayouts.BodySecondaryLight,
                    text =
                    spanUtils.centerAlign(
                        resources.getText(StyleIds.discountsEmptyMessage),
                    ),
                ),
            )

        private fun createHeaderCell(): Cell<*> =
            HeaderViewModel(
                header = resources.getString(StyleIds.discountsHeaderTitle),
                message = resources.getString(StyleIds.discountsHeaderMessage),
            )

        private fun createTitleCell(): Cell<*> =
            TextCellModel(
                layout =
                TextViewHolder.ThemedLayouts.Headline5,
                text = resources.getString(StyleIds.discountsTitle),
            )

        // Example: two discounts give header, title, promo, divider, promo, divider, which is six
        // cells, with a divider after the last discount too. An empty list gives exactly the four
        // empty-state cells and no header or title.
        fun createDiscountList(discounts: List<Discount>): List<Cell<*>> =
            mutableListOf<Cell<*>>().apply {
                if (discounts.isEmpty()) {
                    addAll(createEmptyStateCells())
                } else {
                    add(createHeaderCell())
                    add(createTitleCell())
                    addAll(createDiscountCells(discounts))
                }
            }
    }
