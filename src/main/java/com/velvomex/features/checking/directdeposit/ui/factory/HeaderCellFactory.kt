package com.velvomex.features.checking.directdeposit.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ImageViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ImageViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.asCell
import com.velvomex.features.checking.directdeposit.DirectDepositStringIds
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

/**
 * Factory class for creating header UI components for the payroll screen.
 * This class is responsible for creating the header elements including
 * illustration, title and subtitle.
 *
 * @param resources [Android Resources] used for accessing string resources.
 * @param spanUtils Text span formatter for creating styled text
 */
class HeaderCellFactory @Inject constructor(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
) {
    /**
     * Creates a list of header cells.
     * The returned header cells consists of:
     * - Centered illustration
     * - Title
     * - Descriptive subtitle text
     *
     * @return List containing all header cells [Cell]
     */
    fun createHeaderCells(): List<Cell<*>> {
        // The order is fixed: 4X top spacing, illustration, 6X, title, 2X, body, 2X. The
        // illustration model is added as it is, while the title and body are wrapped with
        // asTextCell. Both texts are center-aligned spans, and only the title is bold.
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            createIllustration(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            createTitle().asCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createBody().asCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )
    }

    /**
     * Creates the centered illustration (ImageViewModel) displayed in the header.
     *
     * @return ImageViewModel with configured icon and layout
     */
    private fun createIllustration() =
        ImageViewModel(
            layout = ImageViewHolder.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(DrawableResources.headerIllustration),
        )

    /**
     * Creates the main title text (TextViewModel2) for the header.
     * Displayed centered in bold.
     *
     * @return TextViewModel2 with configured title text and style
     */
    private fun createTitle() =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = spanUtils.centerAlign(resources.getString(DirectDepositStringIds.contactLabel)),
            textStyle = TextViewHolder.TextStyle.BOLD,
        )

    /**
     * Creates the subtitle description text (TextViewModel2) for the header.
     *
     * @return TextViewModel2 with configured subtitle text and layout
     */
    private fun createBody() =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryLarge,
            text = spanUtils.centerAlign(resources.getString(DirectDepositStringIds.doneLabel)),
        )
}
