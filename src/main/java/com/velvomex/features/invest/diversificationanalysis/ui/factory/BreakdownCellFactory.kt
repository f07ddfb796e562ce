package com.velvomex.features.invest.diversificationanalysis.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.UpsellCellModel
import com.velvomex.designcomponents.cells.utils.asCell
import com.velvomex.designcomponents.cells.utils.withBackgroundColor
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.invest.diversificationanalysis.DiversificationStrings
import com.velvomex.features.invest.diversificationanalysis.domain.model.AssetClassScore
import com.velvomex.features.invest.diversificationanalysis.domain.model.DiversificationBreakdown
import com.velvomex.features.invest.diversificationanalysis.domain.model.RecommendationTooltip
import com.velvomex.features.invest.diversificationanalysis.ui.factory.BreakdownCellFactory.Companion.ElementTag
import com.velvomex.features.invest.diversificationanalysis.ui.mvvm.model.BreakdownScreenModel
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.BreakdownSectionViewModel
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.BreakdownSectionViewModel.BreakdownRowViewModel
import com.velvomex.features.invest.diversificationanalysis.ui.viewmodel.BreakdownSummaryViewModel
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.ui.core.extensions.setUniqueKey as setTag
import com.velvomex.utils.span.SpanUtils
import java.util.UUID

/**
 * Factory to create the cells and screen model for the Breakdown Screen.
 */
class BreakdownCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
) {
    /**
     * Create a [BreakdownScreenModel] with all the [RecyclerCell] elements in it.
     */
    fun makeScreenModel(
        diversificationBreakdown: DiversificationBreakdown,
        showSmartUpsell: Boolean?,
        onShowRecommendationClickListener: () -> Unit,
        onSmartUpsellClickListener: () -> Unit,
        onLearnMoreCtaClickListener: (BottomSheetModel) -> Unit,
        onTooltipClickListener: (BottomSheetModel) -> Unit,
        onDisclosuresClickListener: (BottomSheetModel) -> Unit,
    ): BreakdownScreenModel {
        // Default cells - Summary card, header, breakdown, disclosures
        val defaultCells = mutableListOf<RecyclerCell>(
            makeSummaryCell(diversificationBreakdown),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        ).apply {
            // The header section returns several cells, so they are spread into the list rather
            // than added as one item.
            addAll(makeHeaderSection(onLearnMoreCtaClickListener))

            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

            // Only the scores and the tooltip callback reach the breakdown; the summary values are
            // used only by the summary cell above.
            add(makeBreakdownSection(diversificationBreakdown.scores, onTooltipClickListener))

            // The flag is nullable and only an explicit true adds the upsell; both null and false
            // skip it. The spacer sits inside the branch so that hiding the upsell leaves no
            // doubled gap before the disclosures.
            if (showSmartUpsell == true) {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(makeSmartUpsellCell(onSmartUpsellClickListener))
            }

            // The disclosures are always present, whatever the upsell flag holds.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(makeDisclosures(onDisclosuresClickListener))

            // The wider gap closes the scrolling list. The recommendation button lives in the
            // separate fixed list.
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X))
        }.toList()

        // Recommendation Button is always last
        val fixedCells = mutableListOf<RecyclerCell>(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        ).apply {
            // The fixed list is padded on both sides so the button keeps its margins apart from
            // the scrolling cells.
            add(makeRecommendationCell(onShowRecommendationClickListener))

            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }.toList()

        // The first list holds the scrolling content and the second the fixed cells; swapping the
        // arguments would move the button into the scrolling list.
        return BreakdownScreenModel(defaultCells, fixedCells)
    }

    /**
     * Create the summary cell for this screen, including its title.
     */
    fun makeSummaryCell(
        diversificationBreakdown: DiversificationBreakdown,
    ) = BreakdownSummaryViewModel(
        title = makeSummaryTitle(diversificationBreakdown),
        diversityScore = diversificationBreakdown.userScore,
        scoreChange = diversificationBreakdown.userScoreChange,
    ).apply { setTag(ElementTag.SummaryTag.toKeyString()) }

    /**
     * Create the title of the summary card. There are three different versions depending on the
     * score
     */
    fun makeSummaryTitle(diversificationBreakdown: DiversificationBreakdown): CharSequence {
        // Order matters: a score of 90 or more wins before the change is checked. A score of 92
        // with a change of -3 still gets the high title, while 85 with -3 gets the decrease title
        // and 85 with 0 gets the default.
        return when {
            diversificationBreakdown.userScore >= 90 -> resources.getString(DiversificationStrings.summaryTitleHigh)
            diversificationBreakdown.userScoreChange < 0 -> resources.getString(DiversificationStrings.summaryTitleDecrease)
            else -> resources.getString(DiversificationStrings.summaryTitleDefault)
        }
    }

    /**
     * Create the header title, header body and learn more cells.
     */
    fun makeHeaderSection(onLearnMoreCtaClickListener: (BottomSheetModel) -> Unit) = listOf(
        // Header title
        makeSectionTitleCell(resources.getString(DiversificationStrings.headerTitle)),

        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

        // Header body
        makeSubtitleCell(resources.getString(DiversificationStrings.headerBody)),

        SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

        // Learn more bottom sheet CTA
        TextViewModel(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(DiversificationStrings.learnMoreCta),
            style = TextViewHolder.TextStyle.BOLD,
            color = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
            clickListener = { onLearnMoreCtaClickListener(makeHeaderSheet()) },
        ).apply {
            // The learn more sheet is built inside the click listener, so a new sheet is made on
            // each tap rather than once with the list.
            setTag(ElementTag.LearnMoreTag.toKeyString())
        }.asCell(),
    )

    /**
     * Create the header body cell.
     */
    fun makeSubtitleCell(
        text: CharSequence,
    ) = TextViewModel(TextViewHolder.Layouts.BodyMedium, text).apply {
        setTag(ElementTag.SubtitleTag.toKeyString())
    }.asCell()

    /**
     * Create a cell styled as a section title (Bold, TitleMedium)
     */
    fun makeSectionTitleCell(
        text: CharSequence,
    ) = TextViewModel(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = text,
        style = TextViewHolder.TextStyle.BOLD,
    ).apply {
        setTag(ElementTag.TitleTag.toKeyString())
    }.asCell()

    /**
     * Create a viewmodel for a [TextActionCellViewModel] for the disclaimer text on this page.
     * Wrapped so you get a simple [RecyclerCell] back.
     */
    fun makeDisclosures(
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
    ) = TextActionCellViewModel(
        textViewLayout = TextViewHolder.Layouts.BodyMedium,
        text = buildDisclosureText(),
        actionText = resources.getString(StringResources.disclosuresActionText),
        actionTextColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        actionTextMaxLines = 2,
        actionListener = { onBottomSheetCtaClickListener(makeDisclosuresSheet()) },
    ).apply {
        setTag(ElementTag.DisclosuresTag.toKeyString())
    }.asCell()

    /**
     * Create the disclaimer text at the bottom of this screen. Contains a bolded part within it.
     */
    fun buildDisclosureText(): CharSequence {
        // Both the inline disclosure cell and the disclosures sheet call this, so they always show
        // the same text.
        val bold = resources.getString(DiversificationStrings.disclosureBold)
        // The bold phrase is passed as a format argument so it always appears inside the full
        // text. boldSubstring then finds it there, so the two strings must stay in step.
        val text = resources.getString(DiversificationStrings.disclosure, bold)
        return spanUtils.boldSubstring(text, bold)
    }

    /**
     * Create a sheet containing disclosures content.
     */
    fun makeDisclosuresSheet() = bottomSheetModelFactoryNew.createSheet(
        content = buildDisclosureText(),
    )

    /**
     * Create the breakdown section, which includes all the asset class names/scores of this user.
     */
    fun makeBreakdownSection(
        assetClassScores: List<AssetClassScore>,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
    ): RecyclerCell {
        // Rows keep the order of the scores list. An empty list still yields a section cell, just
        // with no rows.
        val breakdownScores = assetClassScores.map { score ->
            val name = spanUtils.clickableText(score.name) {
                // The tooltip sheet is built only when the name is tapped, and a fresh sheet is
                // built on every tap.
                onBottomSheetCtaClickListener(makeTooltipSheet(score.tooltip))
            }
            // Both scores go through the same format string, so the user and average columns
            // always render alike.
            BreakdownRowViewModel(
                assetClassName = name,
                userScore = resources.getString(DiversificationStrings.scoreFormat, score.userScore),
                averageScore = resources.getString(DiversificationStrings.scoreFormat, score.averageScore),
            )
        }

        return BreakdownSectionViewModel(
            arrows = breakdownScores,
        ).apply { setTag(ElementTag.BreakdownTag.toKeyString()) }
    }

    /**
     * Create the show recommendation button cell.
     */
    fun makeRecommendationCell(
        onShowRecommendationClickListener: () -> Unit,
    ) = ButtonViewModel(
        text = resources.getString(DiversificationStrings.showRecommendation),
        clickListener = onShowRecommendationClickListener,
    ).apply {
        // The button reuses the listener passed in as is, with no wrapping.
        setTag(ElementTag.RecommendationTag.toKeyString())
    }.asCell()

    /**
     * Create the smart upsell cell specifically
     */
    fun makeSmartUpsellCell(
        onSmartUpsellClickListener: () -> Unit,
    ) = UpsellCellModel(
        title = resources.getString(DiversificationStrings.smartUpsellTitle),
        contentImage = ImageResource.IdResource(
            imageResId = ThemeAssets.smartUpsellImage,
            size = IconSize.SIZE_96,
        ),
        body = resources.getString(DiversificationStrings.smartUpsellBody),
        onViewClickListener = onSmartUpsellClickListener,
    ).apply { setTag(ElementTag.UpsellTag.toKeyString()) }

    /**
     * Create a basic sheet for the main header of this screen.
     */
    fun makeHeaderSheet() = BottomSheetModel(
        title = resources.getString(DiversificationStrings.learnMoreSheetTitle),
        cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            // Paragraph 1
            makeBodyCell(resources.getString(DiversificationStrings.learnMoreSheetParagraph1)),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            // Category title 1
            makeTitleCell(resources.getString(DiversificationStrings.learnMoreSheetCategory1)),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            // Paragraph 2
            makeBodyCell(resources.getString(DiversificationStrings.learnMoreSheetParagraph2)),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            // Category title 2
            makeTitleCell(resources.getString(DiversificationStrings.learnMoreSheetCategory2)),

            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

            // Paragraph 3
            makeBodyCell(resources.getString(DiversificationStrings.learnMoreSheetParagraph3)),
        ),
    )

    /**
     * Create a sheet for an individual asset tooltip. Generic title + body
     */
    fun makeTooltipSheet(tooltip: RecommendationTooltip) =
        bottomSheetModelFactoryNew.createTooltipSheet(
            title = tooltip.title,
            content = tooltip.content,
        )

    /**
     * Create a cell styled as a bottom sheet title (Bold TitleMedium)
     */
    fun makeTitleCell(
        text: CharSequence,
    ) = TextViewModel(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = text,
        style = TextViewHolder.TextStyle.BOLD,
    ).withBackgroundColor(backgroundColor = RiseTheme.bottomSheetBackgroundColor)

    /**
     * Create a generic cell styled as a bottom sheet body (BodyMedium Default)
     */
    fun makeBodyCell(
        text: CharSequence,
    ) = TextViewModel(
        layout = TextViewHolder.Layouts.BodyMedium,
        text = text,
    ).withBackgroundColor(backgroundColor = RiseTheme.bottomSheetBackgroundColor)

    /**
     * The tags are defined in the companion so callers can reach them without an instance of the
     * factory.
     */
    companion object {
        /**
         * Test tags for various elements on this screen.
         */
        sealed class ElementTag(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * Each tag object draws its UUID once, when the object is first initialized, so the
             * key is stable for the life of the process but differs on every launch. Compare keys
             * through toKeyString() at runtime rather than against a stored string.
             */
            fun toKeyString() = uuid.toString()

            // Summary tags
            object SummaryTag : ElementTag()
            /**
             * Every cell built by makeSubtitleCell shares this one key, and every cell from
             * makeSectionTitleCell shares TitleTag, so these keys do not single out one cell when
             * a screen shows several.
             */
            object SubtitleTag : ElementTag()

            // Breakdown tags
            object BreakdownTag : ElementTag()

            // Disclosures
            object DisclosuresTag : ElementTag()

            // Header tags
            object TitleTag : ElementTag()
            object LearnMoreTag : ElementTag()

            // Upsell / Recommendation tags
            object RecommendationTag : ElementTag()
            /**
             * The upsell tag appears on screen only when the upsell cell was added, so a lookup by
             * this key can find nothing.
             */
            object UpsellTag : ElementTag()
        }
    }
}
