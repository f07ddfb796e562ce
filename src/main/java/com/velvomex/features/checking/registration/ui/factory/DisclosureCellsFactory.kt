/*
 * Produces recycler cell lists for two registration screens: a statements page whose content
 * depends on whether statements exist, and a disclosure page that ends in a primary button.
 * buildCells chooses between createStatementsCells and createNoStatementsCells. Both share the
 * centered title and centered secondary body text, but only the first adds the view-statements
 * action cell and only the second adds the image. buildDisclosureCells places the disclosure text
 * and the button between 2X spacers. Strings are resolved through the injected Resources on each
 * build, and the link-handling text comes from DisclosureTextFactory.
 */
package com.velvomex.features.checking.registration.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.ImageViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ImageViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.cell.ViewStatementsCell
import com.velvomex.theme.assets.DrawableResources
import javax.inject.Inject

/**
 * Factory class responsible for generating cells to be displayed in the RecyclerView.
 */
class DisclosureCellsFactory @Inject constructor(
    private val resources: Resources,
    private val disclosureFactory: DisclosureTextFactory
) {

    /**
     * Each branch returns seven cells. For example, hasStatements = true ends with the
     * ViewStatementsCell that carries onViewStatementsClick, while false starts with a spacer
     * followed by the image cell, and the callback is then never used.
     */
    fun buildCells(
            hasStatements: Boolean,
            onViewStatementsClick: () -> Unit
    ): List<Cell<*>> {
        return if (hasStatements) {
            createStatementsCells(onViewStatementsClick)
        } else {
            createNoStatementsCells()
        }
    }

    /**
     * Returns five cells, alternating spacer and content. onUrlClick is handed to
     * DisclosureTextFactory to build the text, while onDisclosureClick is the listener for the
     * whole text cell and onCtaClick for the button.
     */
    fun buildDisclosureCells(
            onDisclosureClick: () -> Unit,
            onUrlClick: (String) -> Unit,
            onCtaClick: () -> Unit
    ): List<Cell<*>> {
        return listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createDisclosureCell(
                        onUrlClick = onUrlClick,
                        onDisclosureClick = onDisclosureClick
                ).withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createPrimaryButton(onCtaClick).withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * Only the content cells are wrapped by withSpacing; the spacer models stand on their own. 4X
     * gaps separate the title, body and action, and 2X gaps sit at the top and bottom.
     */
    private fun createStatementsCells(onViewStatementsClick: () -> Unit): List<Cell<*>> {
        return listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createTitleCell().withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                createBodySecondaryText().withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                createActionCell(onViewStatementsClick).withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * Unlike the text cells, the image cell is not wrapped with withSpacing. A larger 6X gap
     * separates it from the title.
     */
    private fun createNoStatementsCells(): List<Cell<*>> {
        return listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createImageCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
                createTitleCell().withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                createBodySecondaryText().withSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * The ViewStatementsCell holds the caller's callback unchanged, so a tap runs it directly.
     */
    private fun createActionCell(onViewStatementsClick: () -> Unit): ViewStatementsCell = ViewStatementsCell(
        onClick = onViewStatementsClick
    )

    private fun createImageCell(): ImageViewModel {
        return ImageViewModel(
                layout = ImageViewHolder.Layouts.CENTERED,
                mediaResource = IconResource.DrawableRes(
                        drawableRes = DrawableResources.noStatementsImage
                )
        )
    }

    private fun createBodySecondaryText(): TextViewModel2 {
        return TextViewModel2(
                layout = TextViewHolder.Layouts.BodySecondaryLarge,
                text = resources.getString(RegistrationStrings.statementsDescription),
                gravity = Gravity.CENTER
        )
    }

    /**
     * The visible text comes from disclosureFactory, built with the URL callback. ctaText holds
     * the disclosure content-description string, and the cell-level listener is a separate
     * callback from the URL one.
     */
    private fun createDisclosureCell(onUrlClick: (String) -> Unit, onDisclosureClick: () -> Unit): TextViewModel {
        return TextViewModel(
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                text = disclosureFactory.createDisclosureText(onUrlClick),
                ctaText = resources.getString(StringResources2.disclosureContentDescription),
                textColor = TextViewHolder.TextColor.TEXT_PLACEHOLDER,
                colorRes = 2,
                listener = onDisclosureClick
        )
    }

    /**
     * The button label is resolved on each call, and a tap invokes onCtaClick.
     */
    private fun createPrimaryButton(onCtaClick: () -> Unit): ButtonViewModel {
        return ButtonViewModel(
                layout = ButtonViewHolder.Layouts.PRIMARY,
                text = resources.getString(RegistrationStrings.disclosureButtonText),
                listener = onCtaClick
        )
    }

    /**
     * Shared by both statement lists; each call creates a new model with the bold, centered large
     * title.
     */
    private fun createTitleCell(): TextViewModel2 {
        return TextViewModel2(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = resources.getString(RegistrationStrings.statementsTitle),
                textStyle = TextViewHolder.TextStyle.BOLD,
                gravity = Gravity.CENTER
        )
    }

    private companion object
}
