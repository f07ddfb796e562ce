/*
 * Converts solutions tiles into recycler cells. buildCells sends each tile through createCell,
 * which picks a builder by tile subtype: promo cards, offer image tiles, header text, a disclosure
 * accordion or group labels. Divider tiles yield null and are dropped. Tile CTA clicks are wrapped
 * so the callback gets the action URI plus a SolutionsCenterBrazeModel carrying the tile's
 * partnerBrazeTag. The lateinit resources and spanUtils must be set before a disclosure or an
 * info-bearing group label is built.
 */
package com.velvomex.features.solutions.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDivider
import com.velvomex.features.solutions.SolutionsStringIds
import com.velvomex.features.solutions.repo.domain.model.BottomSheetInfo2
import com.velvomex.features.solutions.repo.domain.model.Cta2
import com.velvomex.features.solutions.repo.domain.model.HighlightReason2
import com.velvomex.features.solutions.repo.domain.model.PartnerOffer2
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile
import com.velvomex.features.solutions.ui.mvp.model.SolutionsCenterBrazeModel
import com.velvomex.features.solutions.ui.viewholder.PartnerPromoViewHolder
import com.velvomex.features.solutions.ui.viewmodel.PartnerOffersAdapter
import com.velvomex.features.solutions.ui.viewmodel.PartnerPromoAdapter
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URI
import java.net.URL

class TileCellFactory {

    /**
     * Read only by createAccordion for the disclosure title, so it must be assigned before a
     * disclosure tile is built.
     */
    lateinit var resources: Resources

    /**
     * Read only by createGroupTitle, so it must be assigned before a group label with info is
     * built.
     */
    lateinit var spanUtils: SpanTextFormatter

    /**
     * mapNotNull removes the null cells from dividers, so the list never actually holds null
     * despite its type. For example, [header, divider, promo] gives two cells.
     */
    fun buildCells(
        tiles: List<SolutionsTile>,
        onAccordionClick: () -> Unit,
        onTileCtaClick: (cta: URI, solutionsBrazeModel: SolutionsCenterBrazeModel) -> Unit,
        onTooltipClick: (BottomSheetInfo2?) -> Unit
    ): List<Cell<*>?> =
        tiles
            .mapNotNull { tile ->
                createCell(tile, onAccordionClick, onTileCtaClick, onTooltipClick)
            }.toList()

    fun createCell(
        tile: SolutionsTile,
        onAccordionClick: () -> Unit,
        onTileCtaClick: (cta: URI, solutionsBrazeModel: SolutionsCenterBrazeModel) -> Unit,
        onTooltipClick: (BottomSheetInfo2?) -> Unit
    ): Cell<*>? {
        // This chain acts as a when over the tile subtypes. DividerTile is matched by equality,
        // and any subtype not listed throws NoWhenBranchMatchedException.
        return if (tile is SolutionsTile.PartnerPromoTile) {
            tile.let {
                // Only the first highlight reason is used. A null list gives a null reason, but an
                // empty list makes first() throw NoSuchElementException.
                createPromoCell(
                    highlighted = it.isHighlighted,
                    tileId = it.partnerBrazeTag,
                    iconUrl = it.iconUrl,
                    header = it.title,
                    subtitle = it.body,
                    imageUrl = it.imageUrl,
                    textTag = it.textTag,
                    highlightReason = it.highlightReasons?.first(),
                    cta = it.cta,
                    onTileCtaClick = onTileCtaClick,
                    onTooltipClick = onTooltipClick
                )
            }
        } else if (tile is SolutionsTile.PartnerOffersTile) {
            tile.let {
                // Offer tiles pass the tile's tag along so each offer click can be reported with
                // it.
                createImageTile(
                    tileId = it.partnerBrazeTag,
                    imageUrl = it.imageUrl,
                    offers = it.offers,
                    onTileCtaClickListener = onTileCtaClick
                )
            }
        } else if (tile is SolutionsTile.PartnerHeaderTile) {
            tile.let {
                createTextCell(
                    header = it.title,
                    subheader = it.subtitle
                )
            }
        } else if (tile is SolutionsTile.PartnerDisclosureTile) {
            // The accordion gets the shared onAccordionClick callback, so every disclosure tile
            // reports to the same listener.
            createAccordion(
                description = tile.text,
                onAccordionClick
            )
        } else if (tile is SolutionsTile.GroupLabelTile) {
            tile.let {
                // The tooltip callback is passed on so a group label with info can open it.
                createGroupLabel(
                    title = it.title,
                    info = it.info,
                    onTooltipClick
                )
            }
        } else if (tile == SolutionsTile.DividerTile) {
            // A divider produces no cell here, and buildCells drops it.
            null
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The title comes from resources and the body is a spacing cell followed by the description
     * with a divider. Every toggle calls the listener, whatever direction it goes.
     */
    fun createAccordion(
        description: CharSequence,
        onAccordionClickListener: () -> Unit
    ): AccordionCellModel =
        AccordionCellModel(
            text = resources.getText(SolutionsStringIds.disclosureTitle),
            cellModels = listOf(
                SpacingCellModel(
                    SpacingViewHolder.Layout.SPACE_1X
                ),
                TextViewModel2(
                    TextViewHolder.Layouts.BodySecondarySmall,
                    description,
                    TextViewHolder.TextStyle.REGULAR
                ).withDivider()
            ),
            onToggle = {
                onAccordionClickListener()
            }
        )

    /**
     * With info, the title gets a clickable icon that opens the info; without it, the title is
     * plain bold text. Both get a divider with the small radius.
     */
    fun createGroupLabel(
        title: String,
        info: BottomSheetInfo2?,
        onGroupLabelClick: (BottomSheetInfo2?) -> Unit
    ): Cell<*> =
        if (info != null) {
            createGroupTitle(title, info, onGroupLabelClick)
                .withDivider(ThemeDrawableIds.dimenRadiusSmall)
        } else {
            createTitle(title)
                .withDivider(ThemeDrawableIds.dimenRadiusSmall)
        }

    fun createTitle(title: String): TextViewModel2 =
        TextViewModel2(
            TextViewHolder.Layouts.BodySecondaryLarge,
            title,
            TextViewHolder.TextStyle.BOLD
        )

    /**
     * The clickable icon passes the same info object to the callback each time it is tapped.
     */
    fun createGroupTitle(
        title: String,
        info: BottomSheetInfo2?,
        onGroupLabelClick: (BottomSheetInfo2?) -> Unit
    ): TextViewModel2 =
        TextViewModel2(
            TextViewHolder.Layouts.BodySecondaryLarge,
            spanUtils.appendClickableIcon(title) { onGroupLabelClick(info) },
            TextViewHolder.TextStyle.BOLD
        )

    /**
     * Each offer click gives a URI and a string, which is wrapped with the tile id into a
     * SolutionsCenterBrazeModel before reaching the listener.
     */
    fun createImageTile(
        tileId: String,
        imageUrl: URL,
        offers: List<PartnerOffer2>,
        onTileCtaClickListener: (cta: URI, solutionsBrazeModel: SolutionsCenterBrazeModel) -> Unit
    ) =
        PartnerOffersAdapter(
            icon = IconResource.UrlResource(imageUrl),
            offers = offers
        ) { uri, s ->
            onTileCtaClickListener(uri, SolutionsCenterBrazeModel(tileId, s))
        }

    /**
     * A highlighted promo uses the HIGHLIGHTED layout, shows the highlight reason as its offer,
     * and on dismiss forwards that reason's info to the tooltip callback. A plain promo uses the
     * adapter's default layout, shows no offer and has no dismiss handler.
     */
    private fun createPromoCell(
        highlighted: Boolean,
        tileId: String,
        iconUrl: URL?,
        header: String,
        subtitle: String,
        imageUrl: URL,
        textTag: CharSequence?,
        highlightReason: HighlightReason2?,
        cta: Cta2,
        onTileCtaClick: (
            cta: URI,
            solutionsBrazeModel: SolutionsCenterBrazeModel
        ) -> Unit,
        onTooltipClick: (BottomSheetInfo2?) -> Unit
    ) =
        if (highlighted) {
            PartnerPromoAdapter(
                layout = PartnerPromoViewHolder.Layout.HIGHLIGHTED,
                highlighted = highlighted,
                icon = iconUrl?.let { IconResource.UrlResource(it) },
                header = header,
                subtitle = subtitle,
                ctaIcon = IconResource.UrlResource(imageUrl),
                body = textTag,
                ctaText = cta.title,
                offer = highlightReason,
                onClick = { onPromoCtaClicked(onTileCtaClick, cta, tileId) },
                onDismiss = { onTooltipClicked(onTooltipClick, highlightReason) }
            )
        } else {
            PartnerPromoAdapter(
                highlighted = highlighted,
                icon = iconUrl?.let { IconResource.UrlResource(it) },
                header = header,
                subtitle = subtitle,
                ctaIcon = IconResource.UrlResource(imageUrl),
                body = textTag,
                ctaText = cta.title,
                offer = null,
                onClick = { onPromoCtaClickedAlt(onTileCtaClick, cta, tileId) }
            )
        }

    /**
     * Reports the CTA action with the tile id and a null second value.
     */
    private fun onPromoCtaClicked(
        onTileCtaClick: (
            cta: URI,
            solutionsBrazeModel: SolutionsCenterBrazeModel
        ) -> Unit,
        cta: Cta2,
        tileId: String
    ) {
        onTileCtaClick.invoke(
            cta.action,
            SolutionsCenterBrazeModel(tileId, null)
        )
    }

    /**
     * Sends the same values as onPromoCtaClicked; it is the one used for non-highlighted promos.
     */
    private fun onPromoCtaClickedAlt(
        onTileCtaClick: (
            cta: URI,
            solutionsBrazeModel: SolutionsCenterBrazeModel
        ) -> Unit,
        cta: Cta2,
        tileId: String
    ) {
        onTileCtaClick.invoke(
            cta.action,
            SolutionsCenterBrazeModel(tileId, null)
        )
    }

    /**
     * A null highlight reason sends null to the tooltip callback.
     */
    private fun onTooltipClicked(onTooltipClick: (BottomSheetInfo2?) -> Unit, highlightReason: HighlightReason2?) {
        onTooltipClick.invoke(highlightReason?.info)
    }

    /**
     * The header uses the wrap option, and the subheader may be null.
     */
    private fun createTextCell(header: CharSequence, subheader: CharSequence?) =
        HeaderViewModel(
            PartialBindingViewHolder.WrapOption,
            header,
            subheader
        )
}
