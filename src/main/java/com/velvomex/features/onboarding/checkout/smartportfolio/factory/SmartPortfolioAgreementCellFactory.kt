/*
 * Builds the smart portfolio checkout screen as a list of recycler cells. The screen shows a logo,
 * title and body separated by spacers, then an accordion that holds one group of cells per
 * agreement. The expand and link callbacks given to buildCells are passed down through the
 * accordion to the cells that fire them.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.ImageResource.IdResource as ResourceImageRef
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModelNew
import com.velvomex.designcomponents.cells.model.ImageViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.createCellItem
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.onboarding.checkout.smartportfolio.StringResources
import com.velvomex.features.onboarding.shared.model.Agreement
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.span.SpanUtils

internal class SmartPortfolioAgreementCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils
) {

    /**
     * List order is display order. A 2X spacer sits between each header cell and before the
     * accordion.
     */
    internal fun buildCells(
        agreements: List<Agreement>,
        onExpandClickListener: () -> Unit,
        onLinkClickListener: (WebViewModel) -> Unit
    ): List<CellItem> = listOf(
        makeLogoCell(),
        makeSpacer(),
        makeTitleCell(),
        makeSpacer(),
        makeBodyCell(),
        makeSpacer(),
        makeAccordionDisclaimer(agreements, onExpandClickListener, onLinkClickListener)
    )

    /**
     * Title text is bold, centered and padded like the logo and body, so the header stays aligned.
     */
    private fun makeTitleCell(): CellItem {
        val titleViewModel = TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(StringResources.checkoutTitle),
            style = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER
        )
        return createCellItem(
            viewModel = titleViewModel,
            paddingDp = RiseTheme.contentPadding,
        )
    }

    /**
     * Same padding and centering as the title, but in tertiary color and a larger body layout.
     */
    fun makeBodyCell(): CellItem {
        val bodyViewModel = TextViewModel(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(StringResources.checkoutDescription),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            gravity = Gravity.CENTER
        )
        return createCellItem(
            viewModel = bodyViewModel,
            paddingDp = RiseTheme.contentPadding,
        )
    }

    fun makeAccordionDisclaimer(
        agreements: List<Agreement>,
        onAccordionClickListener: () -> Unit,
        onLinkClickListener: (WebViewModel) -> Unit
    ): CellItem {
        // The accordion content starts with a spacer, then each agreement's cells in input order.
        // For example, two agreements where one has a blank description give 1 + 3 + 2 = 6 cells.
        // An empty agreement list leaves only the spacer.
        val cellList = mutableListOf<CellItem>().apply {
            add(makeSpacer())
            addAll(
                agreements.map { agreement ->
                    makeAgreementCells(
                        agreement,
                        onLinkClickListener = onLinkClickListener
                    )
                }.flatten()
            )
        }
        val viewModel = AccordionViewModelNew(
            text = resources.getString(StringResources.agreementsAccordionTitle),
            clickListener = { onAccordionClickListener() },
            cells = cellList
        )
        return createCellItem(viewModel = viewModel)
    }

    internal fun makeAgreementCells(
        agreement: Agreement,
        onLinkClickListener: (WebViewModel) -> Unit
    ): List<CellItem> {
        val cells = mutableListOf<CellItem>()
        cells.add(
            makeAgreementTitle(
                agreement, onLinkClickListener
            )
        )
        // isBlank also skips descriptions that hold only whitespace, so no empty text cell
        // appears.
        if (!agreement.description.isBlank()) {
            cells.add(makeDescriptionCell(agreement))
        }
        // A 3X spacer closes every agreement group, wider than the 2X spacers used elsewhere.
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))

        return cells
    }

    fun makeAgreementTitle(
        agreement: Agreement,
        onLinkClickListener: (WebViewModel) -> Unit
    ): CellItem {
        // The click listener is set only when the agreement has a link. It opens a web view with
        // that link and the agreement title. Agreements without a link render as plain,
        // non-clickable text.
        val textViewModel = TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            // Linked agreements get styled link text; plain title otherwise
            text = (if (agreement.link != null) {
                // If createLinkText returns null, the elvis below falls back to the plain title.
                spanUtils.createLinkText(agreement.title)
            } else null)
                ?: agreement.title,
            clickListener = agreement.link?.let { url ->
                { onLinkClickListener(WebViewModel(url, agreement.title)) }
            }
        )
        return createCellItem(
            viewModel = textViewModel
        )
    }

    /**
     * Uses the same small secondary layout as the title but takes no click listener.
     */
    internal fun makeDescriptionCell(agreement: Agreement): CellItem {
        val textViewModel = TextViewModel(
            layout = TextViewHolder.Layouts.BodySecondarySmall, text = agreement.description
        )
        return createCellItem(
            viewModel = textViewModel
        )
    }

    /**
     * The 2X spacer used between header cells and at the top of the accordion.
     */
    fun makeSpacer(): SpacingCellModel = SpacingCellModel(
        layout = SpacingViewHolder.Layout.SPACE_2X
    )

    /**
     * Centered logo taken from the theme assets, padded like the title and body.
     */
    fun makeLogoCell(): CellItem {
        val imageViewModel = ImageViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            image = ResourceImageRef(ThemeAssets.smartPortfolioLogo)
        )
        return createCellItem(
            viewModel = imageViewModel,
            paddingDp = RiseTheme.contentPadding,
        )
    }
}
