/*
 * Turns diversification-analysis data into an ordered list of recycler cells: an optional risk
 * level, plus asset-class categories that carry recommendation cards and tooltips. buildItems is
 * the entry point and produces a top spacer, a header block, one four-cell block per category, and
 * a bottom spacer. The click callbacks passed in are captured in lambdas, so each card, "see all"
 * action or info icon reports its own domain object. Cells are keyed by domain ids, or by the
 * fixed ItemKey objects for the title and body.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.RiskLevelLabels
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisStrings
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassCategory2
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassTooltip
import com.velvomex.features.invest.diversificationanalysis.domain.model.RecommendationCard2
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.CarouselCardItem
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.CarouselHeaderItem
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.CarouselItem
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.span.SpanTextFormatter
import java.util.UUID

internal class DiversificationItemsFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val riskLevelUtils: RiskLevelLabels,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {
    /**
     * Gets the label for the index from riskLevelUtils and formats it into the
     * YOUR_RISK_LEVEL_VALUE string resource.
     */
    fun getRiskLevelText(riskLevelIndex: Int): String =
        resources.getString(
            DiversificationAnalysisStrings.YOUR_RISK_LEVEL_VALUE,
            riskLevelUtils.getLabelByIndex(riskLevelIndex),
        )

    /**
     * The click lambda captures this card, so the callback receives the tapped card. The cell key
     * is the card id's UUID as text.
     */
    fun buildCardItem(
        card: RecommendationCard2,
        onCardCtaClickListener: (RecommendationCard2) -> Unit,
    ): CarouselCardItem =
        CarouselCardItem(
            banner = IconResource.UrlResource(card.imageUrl),
            header = card.name,
            cta = card.description,
            onClickListener = { onCardCtaClickListener(card) },
        )
            .apply { setUniqueKey(card.id.uuid.toString()) }

    /**
     * Always returns four cells in this order: 4x spacer, header, 1x spacer, and a carousel of the
     * category's cards in their given order. An empty cards list still yields the header and an
     * empty carousel.
     */
    fun buildCategorySection(
        assetClassCategory: AssetClassCategory2,
        onViewAllCtaClickListener: (AssetClassCategory2) -> Unit,
        onCardCtaClickListener: (RecommendationCard2) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit,
    ): List<Cell<*>> {
        val cardsCarousel =
            CarouselHeaderItem(
                header = spanUtils.appendClickableIcon(assetClassCategory.name) {
                    val infoIcon = assetClassCategory.tooltip
                    onBottomSheetCtaClickListener(toBottomSheetModel(infoIcon))
                },
                cta = resources.getString(StringResources2.SEE_ALL),
                onCtaClickListener = { onViewAllCtaClickListener(assetClassCategory) },
            ).apply { setUniqueKey(assetClassCategory.id.uuid.toString()) }
        return listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
            cardsCarousel.toCell(),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            CarouselItem(
                viewModels =
                    assetClassCategory.cards.map {
                        buildCardItem(
                            card = it,
                            onCardCtaClickListener = onCardCtaClickListener,
                        )
                    },
            ),
        )
    }

    /**
     * Every body cell uses the shared BodyKey; within buildItems at most one body cell is created.
     */
    fun buildBodyText(text: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
        ).apply { setUniqueKey(ItemKey.BodyKey.id) }
            .toCell()

    /**
     * Formats the risk level text, inserts it into the BASED_ON_RISK_LEVEL sentence, and passes
     * both the full sentence and that fragment to boldSubText.
     */
    fun buildRiskLevelSpan(riskLevelIndex: Int): CharSequence {
        val riskLevelText = getRiskLevelText(riskLevelIndex)
        return spanUtils.boldSubText(
            resources.getString(
                DiversificationAnalysisStrings.BASED_ON_RISK_LEVEL,
                getRiskLevelText(riskLevelIndex),
            ),
            riskLevelText,
        )
    }

    /**
     * Every title cell uses the shared TitleKey.
     */
    fun buildTitle(text: CharSequence): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).apply { setUniqueKey(ItemKey.TitleKey.id) }
            .toCell()

    /**
     * Passes the tooltip's title and body, in that order, to buildSheet.
     */
    fun toBottomSheetModel(tooltip: AssetClassTooltip): BottomSheetModel.LongSheet =
        bottomSheetModelFactoryNew.buildSheet(
            tooltip.title,
            tooltip.body,
        )

    /**
     * listOfNotNull drops the body cell when riskLevelIndex is null. For example, null gives
     * [title, 2x spacer], while index 2 gives [title, 2x spacer, risk-level body].
     */
    fun buildHeader(riskLevelIndex: Int?): List<Cell<*>> =
        listOfNotNull(
            buildTitle(resources.getString(DiversificationAnalysisStrings.RISK_MATCHED_ASSET_TITLE)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            riskLevelIndex?.let { buildBodyText(buildRiskLevelSpan(it)) },
        )

    /**
     * The cell count is 1 + header (2 or 3) + 4 per category + 1. For example, a non-null risk
     * level with two categories gives 1 + 3 + 8 + 1 = 13 cells; a null risk level with no
     * categories gives 4.
     */
    fun buildItems(
        riskLevelIndex: Int?,
        categories: List<AssetClassCategory2>,
        onViewAllCtaClickListener: (AssetClassCategory2) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel.LongSheet) -> Unit,
        onCardCtaClickListener: (RecommendationCard2) -> Unit,
    ): List<Cell<*>> =
        buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            addAll(buildHeader(riskLevelIndex = riskLevelIndex))
            // Categories appear in the order of the input list.
            categories.forEach { category ->
                addAll(
                    buildCategorySection(
                        assetClassCategory = category,
                        onViewAllCtaClickListener = onViewAllCtaClickListener,
                        onCardCtaClickListener = onCardCtaClickListener,
                        onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                    ),
                )
            }
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        }

    companion object {
        // Fixed unique keys for the header title and body cells.
        sealed class ItemKey(
            private val uuid: UUID = UUID.randomUUID(),
        ) {
            /**
             * Each key object's UUID is generated once, when that object is initialized. The id
             * therefore stays the same while the process runs but changes between runs.
             */
            val id: String
                get() = uuid.toString()

            object TitleKey : ItemKey()

            object BodyKey : ItemKey()
        }
    }
}
