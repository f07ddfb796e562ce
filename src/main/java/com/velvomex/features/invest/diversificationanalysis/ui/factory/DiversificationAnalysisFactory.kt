package com.velvomex.features.invest.diversificationanalysis.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.PromotedBehaviorTileSmallViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisStrings
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassTooltip
import com.velvomex.features.invest.diversificationanalysis.domain.model.BreakdownAssetClassScore2
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationBreakdown2
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownCellList
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.AssetClassBreakdownList
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.AssetClassBreakdownList.AssetClassBreakdownListItem
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.BreakdownHeaderItem
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.span.SpanTextFormatter
import java.util.UUID

/**
 * A factory which creates the data models for the Diversification analyis screen
 */
class DiversificationAnalysisFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
) {

    /**
     * Creates the data models for the Diversification: breakdown section
     * of the screen.
     *
     * @param diversificationBreakdown Model class which holds the breakdown data.
     * @param onShowRecommendationClickListener The CTA for the calculating the Recommended score
     * @return A [BreakdownCellList] which holds the [List]s of cell model.
     */
    fun createDiversificationContent(
        diversificationBreakdown: DiversificationBreakdown2,
        hasTransferredInToOrganic: Boolean?,
        onShowRecommendationClickListener: () -> Unit,
        onSmartUpsellClickListener: () -> Unit,
        onLearnMoreCtaClickListener: (LongSheet) -> Unit,
        onTooltipClickListener: (LongSheet) -> Unit,
        onDisclosuresClickListener: (LongSheet) -> Unit
    ): BreakdownCellList {
        // The first list is the full breakdown content. The second holds only the recommendation
        // button with its spacing, kept apart from the main content.
        return BreakdownCellList(
            mutableListOf<Cell<*>>().apply {
                add(createBreakdownHeader(diversificationBreakdown))

                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

                addAll(createLearnMoreSection(onLearnMoreCtaClickListener))

                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

                add(
                    createAssetClassList(
                        diversificationBreakdown.assetClassScores,
                        onTooltipClickListener
                    )
                )

                // hasTransferredInToOrganic is nullable, and only an explicit false shows the
                // upsell. Null and true both skip it along with its leading spacer.
                if (hasTransferredInToOrganic == false){
                    add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                    add(createSmartUpsell(onSmartUpsellClickListener))
                }
                // The disclosures CTA is always added, whatever the upsell state.
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(createBottomSheetCta(onDisclosuresClickListener))

                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
            }.toList(),
            mutableListOf<Cell<*>>().apply {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(createRecommendationCta(onShowRecommendationClickListener))
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            }.toList()
        )
    }

    /**
     * Creates an [AssetClassBreakdownList] for the "List of asset class".
     *
     * @param assetClassScores A list of the current breakdown data
     * @param onBottomSheetCtaClickListener The CTA for the click listener
     * @return A [AssetClassBreakdownList] object
     */
    fun createAssetClassList(
        assetClassScores: List<BreakdownAssetClassScore2>,
        onBottomSheetCtaClickListener: (LongSheet) -> Unit
    ): Cell<*> {
        return AssetClassBreakdownList(
            items = mutableListOf<AssetClassBreakdownListItem>().apply {
                // Items keep the order of assetClassScores. An empty input still adds the list
                // cell, with no rows.
                for (assetClass in assetClassScores) {
                    add(
                        AssetClassBreakdownListItem(
                            label = spanUtils.appendClickableIcon(
                                text = assetClass.name,
                                onClickListener = {
                                    onBottomSheetCtaClickListener(createTooltipSheet(assetClass.tooltip))
                                }
                            ),
                            target = resources.getString(
                                DiversificationAnalysisStrings.percentageFormat,
                                assetClass.target
                            ),
                            current = resources.getString(
                                DiversificationAnalysisStrings.percentageFormat,
                                assetClass.score
                            )
                        )
                    )
                }
            }
        ).apply {
            // The key comes from a singleton section, so it stays the same across rebuilds within
            // one process.
            setUniqueKey(AnalysisSection.AssetClassSection.getId())
        }
    }

    /**
     * Creates a [TextViewModel] for the secondary description.
     *
     * @param text A [CharSequence] which contains the description.
     * @return A [TextViewModel] object
     */
    fun createDescription(text: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
        ).apply {
            // Every description cell built here carries the same DescriptionSection key.
            setUniqueKey(AnalysisSection.DescriptionSection.getId())
        }.withDefaultSpacing()
    }

    /**
     * Creates a [LongSheet] for the "Disclosures" bottom sheet.
     */
    fun createBottomSheet(): LongSheet {
        // The sheet body is the same text as the CTA, so it repeats the underlined annotation.
        return bottomSheetModelFactoryNew.createSheet(
            body = buildBottomSheetText(),
        )
    }

    /**
     * Creates an [TextViewModel2] for the CTA to prompt the user to view the disclaimer bottom sheet.
     *
     * @param onBottomSheetCtaClickListener A callback function which would be called
     * when the user clicks on the CTA.
     * @return An [TextViewModel2] object
     */
    fun createBottomSheetCta(
        onBottomSheetCtaClickListener: (LongSheet) -> Unit
    ): Cell<*> {
        // The text is capped at two lines; its annotation is underlined by buildBottomSheetText.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = buildBottomSheetText(),
            maxLines = 2,
            onClick = {
                onBottomSheetCtaClickListener(createBottomSheet())
            },
        ).apply {
            setUniqueKey(AnalysisSection.BottomSheetCtaSection.getId())
        }.withDefaultSpacing()
    }

    /**
     * Creates a [CharSequence] for the CTA of the "Disclosures" bottom sheet.
     *
     * @return A [CharSequence]
     */
    fun buildBottomSheetText(): CharSequence {
        // The annotation is formatted into the text and then passed to underlineSubText.
        // Underlining only lands if the annotation appears verbatim in the formatted string.
        val annotation = resources.getString(DiversificationAnalysisStrings.disclosuresAnnotation)
        val text = resources.getString(
            DiversificationAnalysisStrings.disclosuresText,
            annotation
        )

        return spanUtils.underlineSubText(text, annotation)
    }

    /**
     * Creates the list of cell items for the learn more section.
     *
     * @param onLearnMoreCtaClickListener A callback function which would be called when the CTA within
     * the section is pressed.
     * @return A [List] of cells
     */
    fun createLearnMoreSection(onLearnMoreCtaClickListener: (LongSheet) -> Unit): List<Cell<*>> {
        // The order is heading, gap, description, smaller gap, CTA. Only the CTA is clickable, and
        // it alone carries the LearnMoreSection key.
        return listOf(
            createHeading(text = resources.getString(DiversificationAnalysisStrings.learnMoreTitle)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            createDescription(text = resources.getString(DiversificationAnalysisStrings.learnMoreDescription)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.LabelLarge,
                text = resources.getString(DiversificationAnalysisStrings.learnMoreCta),
                textStyle = TextViewHolder.TextStyle.BOLD,
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                onClick = {
                    onLearnMoreCtaClickListener(createLearnMoreSheet())
                }
            ).apply {
                setUniqueKey(AnalysisSection.LearnMoreSection.getId())
            }.withDefaultSpacing()
        )
    }

    /**
     * Creates a [BreakdownHeaderItem] with the summary message, the score
     * and the change in score of the breakdown.
     *
     * @param diversificationBreakdown Model class which holds the breakdown data.
     * @return A [BreakdownHeaderItem] object
     */
    fun createBreakdownHeader(diversificationBreakdown: DiversificationBreakdown2): BreakdownHeaderItem {
        // The score is passed as target and changeInScore as current.
        return BreakdownHeaderItem(
            header = getSummaryMessage(diversificationBreakdown),
            targetPercent = diversificationBreakdown.score,
            currentPercent = diversificationBreakdown.changeInScore,
        ).apply {
            setUniqueKey(AnalysisSection.BreakdownSection.getId())
        }
    }

    /**
     * Generates the summary message for the diversification breakdown.
     * - If the score is at least 90, it returns the message for a highly diversified portfolio.
     * - If the change in score is less than 0, it returns the message for a decreased score.
     * - Otherwise, it returns the message for an increased score.
     *
     * @param diversificationBreakdown Model class which holds the breakdown data.
     * @return The summary message as a [String]
     */
    fun getSummaryMessage(diversificationBreakdown: DiversificationBreakdown2): CharSequence {
        // The score check comes first. For example, score 92 with change -5 still gets the highly
        // diversified message. Score 89.9 with change 0 gets the increased message, because zero
        // is not below 0.
        return if (diversificationBreakdown.score >= 90f) {
            resources.getString(DiversificationAnalysisStrings.summaryHighlyDiversified)
        } else {
            if (diversificationBreakdown.changeInScore < 0f) {
                resources.getString(DiversificationAnalysisStrings.summaryScoreDecreased)
            } else {
                resources.getString(DiversificationAnalysisStrings.summaryScoreIncreased)
            }
        }
    }

    /**
     * Creates a [LongSheet] for the "Learn More" CTA bottom sheet.
     *
     * @return A [LongSheet] object
     */
    fun createLearnMoreSheet(): LongSheet {
        // Each title or body follows a SPACE_2X spacer. Unlike the screen cells, these sheet cells
        // get no unique key.
        return LongSheet(
            header = resources.getString(DiversificationAnalysisStrings.learnMoreSheetTitle),

            items = mutableListOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createBody(resources.getString(DiversificationAnalysisStrings.learnMoreSheetIntro)),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createTitle(resources.getString(DiversificationAnalysisStrings.learnMoreSheetFirstHeading)),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createBody(resources.getString(DiversificationAnalysisStrings.learnMoreSheetFirstBody)),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createTitle(resources.getString(DiversificationAnalysisStrings.learnMoreSheetSecondHeading)),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                createBody(resources.getString(DiversificationAnalysisStrings.learnMoreSheetSecondBody)),
            )
        )
    }

    /**
     * Creates a [TextViewModel] for the title.
     *
     * @return A [TextViewModel] object
     */
    fun createHeading(text: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).apply {
            // Every heading built here shares the TitleSection key.
            setUniqueKey(AnalysisSection.TitleSection.getId())
        }.withDefaultSpacing()
    }

    /**
     * Creates a [TextViewModel] for the title of the "Learn more" bottom sheet.
     *
     * @return A [TextViewModel] object
     */
    fun createTitle(text: CharSequence): Cell<*> {
        // createTitle matches createHeading's style but sets no unique key, and its spacing comes
        // from withBottomSpacing.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    /**
     * Creates a [TextViewModel] for the body of the "Learn more" bottom sheet.
     *
     * @return A [TextViewModel] object
     */
    fun createBody(text: CharSequence): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
        ).withBottomSpacing(ThemeDrawableIds.imageBanner)
    }

    /**
     * Creates a [ButtonViewModel] for the CTA which will take the user to the Recommended score screen.
     *
     * @param onShowRecommendationClickListener The CTA for the calculating the Recommended score.
     * @return A [ButtonViewModel] object
     */
    fun createRecommendationCta(
        onShowRecommendationClickListener: () -> Unit
    ): Cell<*> {
        // The listener is passed straight through and receives no sheet, unlike the other CTAs.
        return ButtonViewModel(
            text = resources.getString(DiversificationAnalysisStrings.showRecommendationCta),
            listener = onShowRecommendationClickListener,
        ).apply {
            setUniqueKey(AnalysisSection.RecommendationSection.getId())
        }.withDefaultSpacing()
    }

    /**
     * Creates the smart upsell cell
     *
     * @param onSmartUpsellClickListener Unit function
     * @return A [PromotedBehaviorTileSmallViewModel] object
     */
    fun createSmartUpsell(
        onSmartUpsellClickListener: () -> Unit
    ): PromotedBehaviorTileSmallViewModel {
        // The tile uses a fixed 96-size illustration. Its key makes it distinct from the other
        // sections.
        return PromotedBehaviorTileSmallViewModel(
            description = resources.getString(DiversificationAnalysisStrings.smartUpsellTitle),
            icon = IconResource.DrawableRes(
                drawableRes = DrawableResources.upsellIllustration,
                iconsSize = IconSize.SIZE_96
            ),
            cta = resources.getString(DiversificationAnalysisStrings.smartUpsellCta),
            listener = onSmartUpsellClickListener,
        ).apply {
            setUniqueKey(AnalysisSection.SmartUpsellSection.getId())
        }
    }

    /**
     * Creates a [LongSheet] for the bottom sheet which will be displayed when the
     * tooltip next to an asset class is clicked.
     *
     * @param tooltip A [AssetClassTooltip] object which contains the title and body for the
     * bottom sheet.
     * @return A [LongSheet] sheet
     */
    fun createTooltipSheet(tooltip: AssetClassTooltip): LongSheet {
        // The tooltip title and body are passed unchanged to buildSheet.
        return bottomSheetModelFactoryNew.buildSheet(tooltip.title, tooltip.body)
    }

    companion object {
        /**
         * A identifier for the sections in the diversification analysis screen
         * used to identify different section and perform certain
         * operations on them
         *
         * @property id A random UUID.
         * @property BreakdownSection Holds the ID for the breakdown section.
         * @property DescriptionSection Holds the ID for the description section.
         * @property AssetClassSection Holds the ID for the [List] of Asset class.
         */
        sealed class AnalysisSection(private val id: UUID = UUID.randomUUID()) {
            object BreakdownSection : AnalysisSection()
            object DescriptionSection : AnalysisSection()
            object AssetClassSection : AnalysisSection()
            object BottomSheetCtaSection : AnalysisSection()
            object TitleSection : AnalysisSection()
            object LearnMoreSection : AnalysisSection()
            object RecommendationSection : AnalysisSection()
            object SmartUpsellSection : AnalysisSection()

            /**
             * The UUID's string form is what setUniqueKey takes.
             */
            fun getId() = id.toString()
        }
    }
}
