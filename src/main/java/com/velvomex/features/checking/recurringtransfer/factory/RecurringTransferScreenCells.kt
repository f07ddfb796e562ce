/*
 * Assembles the cell list for the recurring-transfer intro screen. The list holds a centered
 * image, a centered header and message, a large primary button, a tertiary secondary button and a
 * caption-styled disclosure, separated by fixed spacing cells. The caller supplies both click
 * handlers, which go straight into the button models. The rest of the content comes from resource
 * strings, the span formatter and the disclosure text provider given to the constructor. Each call
 * builds fresh models, so the list can be rebuilt with different handlers.
 */
package com.velvomex.features.checking.recurringtransfer.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferStrings
import com.velvomex.theme.assets.StringResources
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Factory class responsible for creating the cells for the recurring transfer screen.
 *
 * @param resources Resources for getting string resources
 * @param spanUtils Util for formatting spanTexts
 */
class RecurringTransferScreenCells(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val disclosureFactory: RecurringTransferStrings
) {

    /**
     * Creates the cells for the screen.
     */
    fun buildCells(
        onPrimaryCtaClick: () -> Unit,
        onSecondaryCtaClick: () -> Unit
    ): List<Cell<*>> {
        // The content cells are built first and then placed between spacers. The order they are
        // built in does not affect the on-screen order, which the list below sets.
        val imageResource = createImageCell()
        val description = createDescriptionCell()
        val primaryCta = createPrimaryButtonCell(onPrimaryCtaClick)
        val secondaryCta = createSecondaryButtonCell(onSecondaryCtaClick)
        val disclosure = createDisclosureCell()

        // Fixed order: 4x space, image, 3x space, description, 6x space, both buttons back to
        // back, 1x space, disclosure, 2x space, for ten cells in total.
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            imageResource,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            description,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            primaryCta,
            secondaryCta,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            disclosure,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * Caption-styled text cell for the disclosure.
     */
    private fun createDisclosureCell(): TextCellModel {
        // The multi-paragraph text is used as the provider returns it, so its paragraph breaks and
        // any spans come from the provider.
        val disclosure = disclosureFactory.getMultiParagraphText()
        return TextCellModel(
            layout = TextViewHolder.ThemedLayouts.Caption,
            text = disclosure
        )
    }

    /**
     * Creates the description below the image.
     */
    private fun createDescriptionCell(): HeaderViewModel =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = spanUtils.centerAlign(resources.getText(RecurringTransferStringIds.description_header_string)),
            message = spanUtils.centerAlign(resources.getText(RecurringTransferStringIds.description_text_string))
        )

    /**
     * Creates the image that represents the recurring transfer.
     */
    private fun createImageCell(): ImageResourceViewModel =
        ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(StringResources.recurringTransferImage)
        )

    /**
     * Creates the primary button.
     */
    private fun createPrimaryButtonCell(onClick: () -> Unit): ButtonCellModel =
        ButtonCellModel(
            layout = ButtonViewHolder.Layout.PRIMARY_LARGE_BUTTON,
            text = resources.getString(RecurringTransferStringIds.primary_button_string),
            onClick = onClick
        )

    /**
     * Creates the tertiary button.
     */
    private fun createSecondaryButtonCell(onClick: () -> Unit): ButtonCellModel =
        ButtonCellModel(
            layout = ButtonViewHolder.Layout.TERTIARY_BUTTON,
            text = resources.getString(RecurringTransferStringIds.secondary_button_string),
            onClick = onClick
        )
}
