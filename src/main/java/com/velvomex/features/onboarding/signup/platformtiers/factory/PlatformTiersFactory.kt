/*
 * Builds the list-item view models for the onboarding platform-tier and IRA-selection screens from
 * API tier data and string resources. Callers ask for single cells (IRA selector cards and their
 * glossary dialogs, headers, disclosure and footnote text) or for whole tier lists. Every tier
 * method funnels through one private builder, which formats the price with zero fraction digits,
 * derives the waived and overlay flags, and walks each tier's sections and features into nested
 * feature models with icons. Listener lambdas are stored on the produced models as given, so click
 * handling stays with the caller.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.api.alnozo.model.platformtiers.Feature
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.Section
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.select
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTiersStrings
import com.velvomex.features.onboarding.signup.platformtiers.model.FeatureSection
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.IraSelectorViewHolder
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.PlatformTierViewHolder
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.FeatureViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.IraSelectorViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierGroupViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierViewModel
import com.velvomex.internal.models.StashAccountType
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.text.multiParagraph

/**
 * Holds only the resources, glossary factory and money formatter, with no mutable state, so every
 * method builds new models from its arguments on each call.
 */
class PlatformTiersFactory(
    private val resources: Resources,
    private val glossaryViewModelFactory: GlossaryFactory,
    private val moneyUtils: MoneyUtils
) {

    /**
     * The Roth card is both selected and flagged as the smart choice only when the recommendation
     * is ROTH_IRA, and any other recommendation leaves it unselected. Given the same
     * recommendation, at most one of this card and the traditional card starts selected.
     */
    fun makeRothIraSelector(
        recommendIra: StashAccountType,
        listener: (StashAccountType) -> Unit,
        glossaryListener: () -> Unit
    ) = IraSelectorViewModel(
            layout = IraSelectorViewHolder.Layouts.DEFAULT,
            accountType = StashAccountType.ROTH_IRA,
            title = resources.getString(StringResources.rothIraTitle),
            useSmartChoice = recommendIra == StashAccountType.ROTH_IRA,
            isSelected = recommendIra == StashAccountType.ROTH_IRA,
            listener = listener,
            glossaryListener = glossaryListener
    )

    /**
     * Reuses the Roth title string, so the dialog heading matches the selector card, and turns
     * bottom padding off.
     */
    fun makeRothIraGlossary() = glossaryViewModelFactory.create(
            title = resources.getString(StringResources.rothIraTitle),
            description = resources.getString(BanjoStrings.rothIraGlossaryDescription),
            includeBottomPadding = false
    )

    /**
     * Mirrors the Roth selector, with selection and smart choice both keyed to TRADITIONAL_IRA, so
     * a ROTH_IRA recommendation leaves this card unselected.
     */
    fun makeTraditionalIraSelector(
        recommendIra: StashAccountType,
        listener: (StashAccountType) -> Unit,
        glossaryListener: () -> Unit
    ) = IraSelectorViewModel(
            layout = IraSelectorViewHolder.Layouts.DEFAULT,
            accountType = StashAccountType.TRADITIONAL_IRA,
            title = resources.getString(StringResources.traditionalIraTitle),
            isSelected = recommendIra == StashAccountType.TRADITIONAL_IRA,
            useSmartChoice = recommendIra == StashAccountType.TRADITIONAL_IRA,
            listener = listener,
            glossaryListener = glossaryListener
    )

    /**
     * Same shape as the Roth glossary, with the traditional title and description strings.
     */
    fun makeTraditionalIraGlossary() = glossaryViewModelFactory.create(
            title = resources.getString(StringResources.traditionalIraTitle),
            description = resources.getString(BanjoStrings.traditionalIraGlossaryDescription),
            includeBottomPadding = false
    )

    /**
     * The header text is passed through untouched, so a caller can supply a styled CharSequence
     * instead of a plain string.
     */
    fun makeHeaderCell(headerText: CharSequence) = HeaderCellModel(
            layout = CellLayouts.Default,
            text = headerText
    )

    /**
     * Unlike makeHeaderCell, the text always comes from the fixed subheader string resource.
     */
    fun makeSubheaderCell() = HeaderCellModel(
            layout = CellLayouts.Default,
            text = resources.getString(PlatformTiersStrings.subheaderTitle)
    )

    /**
     * Emits two items per tier, a spacing cell followed by the tier model, so the result is twice
     * as long as platformTiers. It is typed as a collection of Any because the two model kinds are
     * mixed. Waiving, the overlay and locking are always off here.
     */
    fun makeTierCells(
        platformTiers: List<PlatformTier>,
        tooltipListener: (FeatureViewModel) -> Unit,
        platformTierListener: (PlatformTier) -> Unit,
        isClickable: Boolean = true,
        isSelected: Boolean = true
    ): Collection<Any> =
        platformTiers.flatMapIndexed { index, platformTier ->
            listOf(
                SpacingCellModel(if (index == 0) SpacingViewHolder.Layout.SPACE_0_5X else SpacingViewHolder.Layout.SPACE_3X),
                makeViewModel(
                    layout = platformTier.highlighted.select(PlatformTierViewHolder.Layouts.DEFAULT, PlatformTierViewHolder.Layouts.HIGHLIGHTED),
                    platformTier = platformTier,
                    highlighted = platformTier.highlighted,
                    allTiersWaived = false,
                    formattedPriceText = moneyUtils.format(platformTier.price.amount.toBigDecimal(), fractionDigits = 0),
                    waivedTiers = emptyList(),
                    tooltipListener = tooltipListener,
                    platformTierListener = platformTierListener,
                    isClickable = isClickable,
                    isSelected = isSelected,
                    isLocked = false
                )
            )
        }

    /**
     * Produces one model per tier with no spacing cells, and passes the caller's waived list,
     * all-waived flag and lock state straight through.
     */
    fun makeTierViewModels(platformTiers: List<PlatformTier>,
                           waivedTiers: List<Any?>,
                           allTiersWaived: Boolean,
                           tooltipListener: (FeatureViewModel) -> Unit,
                           platformTierListener: (PlatformTier) -> Unit,
                           isClickable: Boolean,
                           isSelected: Boolean,
                           isLocked: Boolean): Collection<PlatformTierViewModel> = platformTiers.map {
            makeViewModel(
                layout = it.highlighted.select(PlatformTierViewHolder.Layouts.DEFAULT, PlatformTierViewHolder.Layouts.HIGHLIGHTED),
                platformTier = it,
                highlighted = it.highlighted,
                allTiersWaived = allTiersWaived,
                formattedPriceText = moneyUtils.format(it.price.amount.toBigDecimal(), fractionDigits = 0),
                waivedTiers = waivedTiers,
                tooltipListener = tooltipListener,
                platformTierListener = platformTierListener,
                isClickable = isClickable,
                isSelected = isSelected,
                isLocked = isLocked
            )
    }

    /**
     * Tier cards built here are always neither clickable nor chosen, whatever the caller needs.
     * isLocked defaults to false, so waiving applies unless the caller locks the list.
     */
    fun makePlatformTierList(platformTiers: List<PlatformTier>,
                             waivedTiers: List<Any?>,
                             allTiersWaived: Boolean,
                             isLocked: Boolean = false,
                             tooltipListener: (FeatureViewModel) -> Unit,
                             platformTierListener: (PlatformTier) -> Unit) = makeTierViewModels(
            platformTiers,
            waivedTiers,
            allTiersWaived,
            tooltipListener,
            platformTierListener,
            isClickable = false,
            isSelected = false,
            isLocked = isLocked
    ).map {
        // Each group wraps exactly one tier and takes that tier's title, so the group count equals
        // the tier count.
        PlatformTierGroupViewModel(listOf(it), title = it.platformTier.title)
    }

    /**
     * Built through multiParagraph with a single text paragraph taken from the disclosure
     * resource.
     */
    fun makePickPlanDisclosure() = TextViewModel(
        TextViewHolder.Layouts.BodySecondarySmall,
        text = multiParagraph(resources) {
            addText(BanjoStrings.pickPlanDisclosure)
        },
        textStyle = TextViewHolder.TextStyle.REGULAR
    )

    /**
     * The footnote resource is a format string filled positionally by four values in this order,
     * so reordering the arguments would put values into the wrong placeholders.
     */
    fun makeFootNotes(footNotes: FootNotes) = TextViewModel(
        TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getString(
            PlatformTiersStrings.footNotes,
            footNotes.customerService,
            footNotes.debitAccountAccess,
            footNotes.stockBack,
            footNotes.metalCards
        ),
        textStyle = TextViewHolder.TextStyle.REGULAR
    )

    // A tier counts as waived when it is in the waived list or all tiers are waived, unless it is locked
    private fun makeViewModel(
        layout: PlatformTierViewHolder.Layouts,
        platformTier: PlatformTier,
        highlighted: Boolean,
        allTiersWaived: Boolean,
        formattedPriceText: String,
        waivedTiers: List<Any?>,
        tooltipListener: (FeatureViewModel) -> Unit,
        platformTierListener: (PlatformTier) -> Unit,
        isClickable: Boolean,
        isSelected: Boolean,
        isLocked: Boolean
    ) = PlatformTierViewModel(
        layout = layout,
        platformTier = platformTier,
        formattedPriceText = formattedPriceText,
        highlighted = highlighted,
        clickListener = platformTierListener,
        tooltipClicked = tooltipListener,
        sectionViewModels = buildSectionViewModels(platformTier.sections, highlighted, tooltipListener),
        isWaived = ((waivedTiers.contains(platformTier.type) || allTiersWaived) && !isLocked),
        overlay = (allTiersWaived && !isLocked),
        isClickable = isClickable,
        isChosen = isSelected
    )

    /**
     * Keeps section order and titles. Each section's features receive the tier's highlighted flag,
     * so feature icons follow the tier's highlighting.
     */
    private fun buildSectionViewModels(
        sections: List<Section>,
        highlighted: Boolean,
        tooltipClicked: (FeatureViewModel) -> Unit
    ) =
        sections.map {
            FeatureSection(it.title, buildFeatureViewModels(it.features, highlighted, tooltipClicked))
        }

    private fun buildFeatureViewModels(
        features: List<Feature>,
        highlighted: Boolean,
        tooltipClicked: (FeatureViewModel) -> Unit
    ) =
        features.map { buildFeatureViewModel(it, highlighted, tooltipClicked) }

    /**
     * Both the shared tooltip listener and this feature's own tooltip are stored on the model, so
     * the click handler can tell which feature was tapped.
     */
    private fun buildFeatureViewModel(
        feature: Feature,
        highlighted: Boolean,
        tooltipClicked: (FeatureViewModel) -> Unit
    ) = FeatureViewModel(
            tooltipClicked = tooltipClicked,
            text = feature.name,
            icon = featureIcon(highlighted, feature.enabled),
            featureTooltip = feature.tooltip
    )

    /**
     * Disabled takes precedence: a disabled feature gets the disabled icon even inside a
     * highlighted tier. An enabled feature gets the highlighted icon only when its tier is
     * highlighted.
     */
    private fun featureIcon(highlighted: Boolean, enabled: Boolean) =
        if (!enabled) ThemeAssets.featureDisabledIcon
        else if (highlighted) ThemeAssets.featureEnabledHighlightedIcon
        else ThemeAssets.featureEnabledIcon

}
