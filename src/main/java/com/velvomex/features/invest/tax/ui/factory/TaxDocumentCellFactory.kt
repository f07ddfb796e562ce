/*
 * Turns string resources and TaxDocument values into the ordered cell lists that the tax document
 * screen renders. Four public builders assemble whole sections from single-cell helpers: the empty
 * state, documents with a banner, documents with a notice, and the header. Click behaviour is
 * supplied by the caller as callbacks that the cells only invoke. Document rows report their
 * document's url as a String. All text is resolved through resources when a cell is built, so the
 * cells hold fixed strings.
 */
package com.velvomex.features.invest.tax.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDivider
import com.velvomex.features.invest.tax.TaxStringIds
import com.velvomex.features.invest.tax.domain.model.TaxDocument
import com.velvomex.features.invest.tax.ui.viewmodel.TaxHeaderItem
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory responsible for creating the Cells of the tax document screen.
 */
class TaxDocumentCellFactory(
    private val resources: Resources,
) {
    /**
     * The empty state has no document rows: banner, 4x space, body text, 2x space, then the
     * see-more link.
     */
    fun createEmptyStateCells(
        onSeeMoreCtaClick: () -> Unit,
        onTaxBannerClick: () -> Unit,
    ): List<Cell<*>> =
        buildList {
            add(createBannerCell(onTaxBannerClick))
            add(createSpacingCell(Layout.SPACE_4X))
            add(createBodyTextCell())
            add(createSpacingCell(Layout.SPACE_2X))
            add(createSeeMoreCell(onSeeMoreCtaClick))
        }

    /**
     * Document rows follow the banner directly, with no spacing between them. An empty documents
     * list still yields the banner, 2x spacing and see-more, which is four cells.
     */
    fun createDocumentsWithBannerCells(
        documents: List<TaxDocument>,
        onTaxDocumentClick: (String) -> Unit,
        onSeeMoreCtaClick: () -> Unit,
        onTaxBannerClick: () -> Unit,
    ): List<Cell<*>> =
        buildList {
            add(createBannerCell(onTaxBannerClick))
            addAll(createDocumentCellList(documents, onTaxDocumentClick))
            add(createSpacingCell(Layout.SPACE_2X))
            add(createSeeMoreCell(onSeeMoreCtaClick))
        }

    /**
     * This builder has no banner, and it ends with the notice cell instead of a clickable see-more
     * link.
     */
    fun createDocumentCells(
        documents: List<TaxDocument>,
        onTaxDocumentClick: (String) -> Unit,
    ): List<Cell<*>> =
        buildList {
            addAll(createDocumentCellList(documents, onTaxDocumentClick))
            add(createSpacingCell(Layout.SPACE_2X))
            add(createNoticeCell())
        }

    /**
     * Four cells: leading 4x space, then the centred bold title, 2x space and the centred
     * disclaimer.
     */
    fun createHeaderCells(): List<Cell<*>> =
        buildList {
            add(createSpacingCell(Layout.SPACE_4X))
            add(createTitleCell())
            add(createSpacingCell(Layout.SPACE_2X))
            add(createDisclaimerCell())
        }

    /**
     * The banner carries the resolved warning text and the caller's click callback.
     */
    fun createBannerCell(onTaxBannerClick: () -> Unit): TaxHeaderItem =
        TaxHeaderItem(
            warningText = resources.getString(CommonStrings.taxBanner),
            clickListener = onTaxBannerClick,
        )

    /**
     * Produces one row per document in input order. For example, two documents give two rows and
     * an empty list gives none.
     */
    fun createDocumentCellList(
        documents: List<TaxDocument>,
        onTaxDocumentClick: (String) -> Unit,
    ): List<ListViewOneViewModel> =
        documents.map { createDocumentCell(it, onTaxDocumentClick) }

    /**
     * Each onClick lambda captures its own document, so tapping a row reports that row's url. The
     * end view shows taxYear as text.
     */
    fun createDocumentCell(
        document: TaxDocument,
        onTaxDocumentClick: (String) -> Unit,
    ): ListViewOneViewModel =
        ListViewOneViewModel(
            header = document.title,
            endViewModel = ListViewOneViewModel.EndViewModel.TextEndView(document.taxYear),
            onClick = {
                invokeDocumentClick(onTaxDocumentClick, document)
            },
        )

    /**
     * The url is passed through toString, so the callback receives a String whatever type url has.
     */
    private fun invokeDocumentClick(
        onTaxDocumentClick: (String) -> Unit,
        document: TaxDocument,
    ) {
        onTaxDocumentClick(document.url.toString())
    }

    fun createSpacingCell(layout: Layout): SpacingCellModel = SpacingCellModel(layout = layout)

    /**
     * The title and disclaimer both use withBottomSpacing with the same theme drawable id.
     */
    fun createTitleCell(): Cell<*> =
        TextViewModel2(
            Layouts.TitleSmall,
            resources.getString(TaxStringIds.taxFooterStringId),
            textStyle = TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.imageLogo)

    fun createDisclaimerCell(): Cell<*> =
        TextViewModel2(
            Layouts.BodyMedium,
            resources.getString(TaxStringIds.taxBodyStringId),
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.imageLogo)

    fun createBodyTextCell(): Cell<*> =
        TextViewModel2(
            Layouts.BodyLarge,
            resources.getString(TaxStringIds.taxActionStringId),
            gravity = Gravity.CENTER,
        ).withBottomSpacing(ThemeDrawableIds.imageLogo)

    /**
     * The notice ends with a divider rather than bottom spacing.
     */
    fun createNoticeCell(): Cell<*> =
        TextViewModel2(
            Layouts.BodyMedium,
            resources.getString(TaxStringIds.taxNoteStringId),
            gravity = Gravity.CENTER,
        ).withDivider()

    /**
     * This is the only text cell with a click handler. It is bold, uses the primary action colour,
     * and is not given centre gravity.
     */
    fun createSeeMoreCell(onMoreClick: () -> Unit): Cell<*> =
        TextViewModel2(
            Layouts.BodyLarge,
            resources.getString(CommonStrings.seeMore),
            onClick = onMoreClick,
            textStyle = TextStyle.BOLD,
            textColor = TextColor.TEXT_ACTION_PRIMARY,
        ).withDivider()
}
