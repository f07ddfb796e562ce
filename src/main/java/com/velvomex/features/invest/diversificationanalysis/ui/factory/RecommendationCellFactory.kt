/*
 * Turns an optional risk level and a list of asset class categories into a flat list of recycler
 * cells for a diversification recommendations screen. The list holds leading spacing, a summary
 * section, one carousel section per category and trailing spacing. No click is handled here: each
 * clickable element wraps a caller-supplied callback. The category title builds a tooltip bottom
 * sheet model before handing it on. Model ids come from the companion's random keys for the two
 * static text cells, and from category and card ids for the rest.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.RiskLevelLabels as RiskLevelUtils
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withPadding
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.diversificationanalysis.DiversificationStrings
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassCategory
import com.velvomex.features.invest.diversificationanalysis.domain.model.RecommendationCard
import com.velvomex.features.invest.diversificationanalysis.domain.model.RecommendationTooltip
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.CarouselCardModel
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.CarouselCellModel
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.TitleCellModel
import com.velvomex.uicore.extensions.setUniqueModelId
import com.velvomex.utils.span.SpanUtils
import java.util.UUID

class RecommendationCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val riskLevelUtils: RiskLevelUtils,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
) {
    companion object {
        /**
         * Ids for the static text cells, generated once per process.
         */
        sealed class UniqueKey(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * The UUID is fixed when each key object is constructed, so every read returns the
             * same string within a process. TitleTextKey and BodyTextKey each hold their own
             * value, and a new process gets new values.
             */
            val id: String
                get() = uuid.toString()

            object TitleTextKey : UniqueKey()
            object BodyTextKey : UniqueKey()
        }
    }

    /**
     * Cells come in a fixed order: a SPACE_2X spacer, two or three summary cells, four cells per
     * category, then a SPACE_4X spacer. For example, a null riskLevel with two categories gives 1
     * + 2 + 8 + 1 = 12 cells. An empty category list still yields the spacers and the summary.
     */
    fun makeRecommendationCells(
        riskLevel: Int?,
        categories: List<AssetClassCategory>,
        onViewAllCtaClickListener: (AssetClassCategory) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
        onCardCtaClickListener: (RecommendationCard) -> Unit,
    ): List<RecyclerCell> = buildList {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        addAll(makeSummarySection(riskLevel))
        categories.forEach {
            addAll(
                makeCarousel(
                    assetClassCategory = it,
                    onViewAllCtaClickListener = onViewAllCtaClickListener,
                    onCardCtaClickListener = onCardCtaClickListener,
                    onBottomSheetCtaClickListener = onBottomSheetCtaClickListener,
                ),
            )
        }
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
    }

    /**
     * The tooltip's title and body are passed by name to the shared factory. The category title
     * calls this on every click, so each click builds a new model.
     */
    fun makeTooltipModel(tooltip: RecommendationTooltip): BottomSheet.BottomSheetModel {
        return bottomSheetModelFactoryNew.createTooltipModel(
            bodyText = tooltip.body,
            titleText = tooltip.title,
        )
    }

    /**
     * listOfNotNull drops the risk label cell when riskLevel is null, leaving only the title and
     * the spacer.
     */
    fun makeSummarySection(riskLevel: Int?) = listOfNotNull(
        makeTitleText(
            resources.getString(DiversificationStrings.summaryTitle),
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        riskLevel?.let { makeBodyText(makeRiskLabel(it)) },
    )

    fun makeBodyText(text: CharSequence) = withPadding(
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
        ).apply {
            // Every body text cell made here carries the same BodyTextKey id, whatever its text.
            setUniqueModelId(UniqueKey.BodyTextKey.id)
        },
    )
    fun makeTitleText(text: CharSequence) = withPadding(
        TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            weight = TextViewHolder.TextStyle.BOLD,
        ).apply {
            // Likewise, every title text cell made here carries the single TitleTextKey id.
            setUniqueModelId(UniqueKey.TitleTextKey.id)
        },
    )

    /**
     * Builds the risk level label, with the risk level text spanned within it.
     */
    fun makeRiskLabel(riskLevel: Int): CharSequence {
        val value = getRiskLevelText(riskLevel)
        val formattedString = resources.getString(DiversificationStrings.riskLevelSummary, getRiskLevelText(riskLevel))
        // boldSubstring finds the part to bold by matching text, so it needs the formatted summary
        // to contain the risk level text verbatim. That holds because the same text is the format
        // argument.
        return spanUtils.boldSubstring(
            text = formattedString,
            substring = value,
        )
    }

    /**
     * Get formatted risk level text based on the [riskLevel] parameter.
     *
     * @param riskLevel int value representing the current risk.
     * @return String value of the risk level.
     */
    fun getRiskLevelText(riskLevel: Int): String = resources.getString(
        DiversificationStrings.riskLevelFormat,
        riskLevelUtils.getRiskLevelName(riskLevel),
    )

    /**
     * Builds the carousel section for the given asset class category.
     */
    fun makeCarousel(
        assetClassCategory: AssetClassCategory,
        onViewAllCtaClickListener: (AssetClassCategory) -> Unit,
        onCardCtaClickListener: (RecommendationCard) -> Unit,
        onBottomSheetCtaClickListener: (BottomSheet) -> Unit,
    ) = listOf(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        withPadding(
            TitleCellModel(
                title = spanUtils.clickableText(
                    text = assetClassCategory.title,
                    onClick = {
                        onBottomSheetCtaClickListener(
                            makeTooltipModel(assetClassCategory.tooltip),
                        )
                    },
                ),
                ctaText = resources.getString(StringResources.viewAll),
                ctaClickListener = {
                    onViewAllCtaClickListener(assetClassCategory)
                },
            ).apply {
                // The title cell's id is the category id as a string. The clickable title only
                // builds the tooltip when clicked, not when the cells are made.
                setUniqueModelId(assetClassCategory.id.value.toString())
            },
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        CarouselCellModel(
            carouselCardModelList = assetClassCategory.cards.map {
                // Cards keep the order of assetClassCategory.cards. A category with no cards still
                // gets its spacer, its title cell and an empty carousel.
                makeCarouselCard(
                    card = it,
                    onCardCtaClickListener = onCardCtaClickListener,
                )
            },
        ),
    )

    fun makeCarouselCard(
        card: RecommendationCard,
        onCardCtaClickListener: (RecommendationCard) -> Unit,
    ) =
        CarouselCardModel(
            imageResource = ImageResource.IconSource(
                resourceId = card.image,
            ),
            title = card.title,
            ctaText = card.ctaText,
            ctaClickListener = { onCardCtaClickListener(card) },
        ).apply {
            // Each card's model id comes from its own id rather than its position. The click
            // lambda captures the card, so the callback receives that card's object.
            setUniqueModelId(card.id.value.toString())
        }
}
