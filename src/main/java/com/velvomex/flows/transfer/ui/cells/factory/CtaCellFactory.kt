/*
 * Builds a fixed, ordered list of cells for a call-to-action screen: a centred animation, a
 * centred title and body, a primary and a tertiary button, and a disclosure line, with spacing
 * cells between them. Text comes from Android resources and the injected TransferStrings. The two
 * click callbacks are supplied on each call and bound directly to the buttons.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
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
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.theme.assets.StringResources
import com.velvomex.utils.span.SpanTextFormatter

class CtaCellFactory(
    private var resources: Resources,
    private var spanUtils: SpanTextFormatter,
    private val disclosureFactory: TransferStrings
) {

    /**
     * Returns twelve cells in display order. Spacers are separate cells, so moving or removing a
     * content cell means adjusting its neighbouring spacers too. onPrimaryCtaClick goes to the
     * PRIMARY button and onSecondaryCtaClick to the TERTIARY one.
     */
    fun createCells(
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit
    ): List<Cell<*>> =
        listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            imageCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            titleCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            bodyCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            primaryButtonCell(onPrimaryCtaClick),
            tertiaryButtonCell(onSecondaryCtaClick),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            disclosureTextCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )

    /**
     * getText, unlike getString, keeps any styling spans in the resource string, and centerAlign
     * is then applied to that CharSequence.
     */
    private fun titleCell(): TextViewModel2 {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getText(TransferStringIds.last_chance).let { spanUtils.centerAlign(it) }
        )
    }

    /**
     * Built the same way as titleCell, but in the BodyLarge layout.
     */
    private fun bodyCell(): TextViewModel2 {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getText(TransferStringIds.last_chance_desc).let { spanUtils.centerAlign(it) }
        )
    }

    /**
     * This image cell sits at the top of the list, between the 4X and 6X spacers.
     */
    private fun imageCell(): ImageResourceViewModel {
        return ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.AnimationResource(
                StringResources.ctaAnimation,
                repeatCount = -1
            )
        )
    }

    /**
     * Button labels use getString, so any styling in these strings is dropped, unlike the title
     * and body.
     */
    private fun primaryButtonCell(function: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(TransferStringIds.continue_sell_stock),
            listener = function
        )
    }

    private fun tertiaryButtonCell(function: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.TERTIARY,
            text = resources.getString(TransferStringIds.dont_sell_stock),
            listener = function
        )
    }

    /**
     * The disclosure text comes from TransferStrings.getSecondaryLabel rather than resources, and
     * it is not passed through centerAlign.
     */
    private fun disclosureTextCell(): TextViewModel2 {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = disclosureFactory.getSecondaryLabel()
        )
    }
}
