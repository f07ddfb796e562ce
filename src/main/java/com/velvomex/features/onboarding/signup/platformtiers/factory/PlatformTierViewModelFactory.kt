/*
 * Builds the view models for the platform tier signup screens: tier cards with their feature
 * sections, spacing cells, disclaimer and footnote text, headers, and Roth or traditional IRA
 * selectors with glossary dialog states. Tier cards come from createTierCells or
 * createTierCellsWithWaived. Both feed createPlatformTierViewModel, which nests sections from
 * createSectionModels, and those hold features from createFeatureViewModel. Prices are formatted
 * with no fraction digits, and text comes from the injected Resources. The factory keeps no
 * mutable state, so its public methods can be called in any order and repeatedly.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.Feature
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.Section
import com.velvomex.base.factory.DialogFactory
import com.velvomex.base.resources.BaseStrings
import com.velvomex.base.util.select
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.model.SectionModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.IraSelectorViewHolder
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.PlatformTierViewHolder
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.IraSelectorViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierFeatureViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierSectionViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierViewModel
import com.velvomex.internal.models.StashAccountType
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.text.multiParagraph
import com.velvomex.utils.ui.GlossaryState

class PlatformTierViewModelFactory(
    private val resources: Resources,
    private val glossaryViewModelFactory: DialogFactory,
    private val moneyUtils: MoneyFormatter
) {

    /**
     * The icon comes from the tier's selected flag and the feature's enabled flag through
     * selectIconRes, and it is stored in the priority field.
     */
    private fun createFeatureViewModel(
        feature: Feature,
        selected: Boolean,
        tooltipListener: (ToolTip) -> Unit
    ) = PlatformTierFeatureViewModel(
        tooltipListener = tooltipListener,
        name = feature.name,
        priority = selectIconRes(selected, feature.enabled),
        toolTip = feature.tooltip
    )

    private fun createFeatureViewModels(
        features: List<Feature>,
        selected: Boolean,
        tooltipListener: (ToolTip) -> Unit
    ) = features.map { feature ->
        createFeatureViewModel(
            feature,
            selected,
            tooltipListener
        )
    }

    /**
     * Sections keep their order, and every feature in every section shares the tier's selected
     * flag and the same tooltip listener.
     */
    private fun createSectionModels(
        sections: List<Section>,
        selected: Boolean,
        tooltipListener: (ToolTip) -> Unit
    ) = sections.map { section ->
        SectionModel(section.title, createFeatureViewModels(section.features, selected, tooltipListener))
    }

    @SuppressWarnings("LongParameterList")
    private fun createPlatformTierViewModel(
        layout: PlatformTierViewHolder.Layouts,
        tier: PlatformTier,
        selected: Boolean,
        waived: Boolean,
        price: String,
        waivedTiers: List<Any>,
        tooltipListener: (ToolTip) -> Unit,
        planSelectListener: (PlatformTier) -> Unit,
        showUnderline: Boolean,
        enabledState: Boolean,
        hidden: Boolean
    ): PlatformTierViewModel {
        // The badge shows when the tier's type equals an element of waivedTiers or when everything
        // is waived, but never when hidden. Example: waived false, type in waivedTiers, hidden
        // false shows the badge; the same with hidden true does not.
        val showCheckmark = (tier.type in waivedTiers || waived) && !hidden
        // The disclosure needs waived to be true; membership in waivedTiers alone does not show
        // it, unlike the badge.
        val visible = waived && !hidden
        return PlatformTierViewModel(
            layout = layout,
            platformTier = tier,
            price = price,
            selected = selected,
            toolTipListener = tooltipListener,
            planSelectListener = planSelectListener,
            sections = createSectionModels(tier.sections, selected, tooltipListener),
            showBadge = showCheckmark,
            showDetails = showUnderline,
            showSelectButton = enabledState,
            showDisclosure = visible
        )
    }

    /**
     * Enabled is checked first, so a disabled feature shows the unavailable icon even in a
     * selected tier. An enabled feature shows the selected icon in a selected tier and the
     * included icon otherwise.
     */
    private fun selectIconRes(isSelected: Boolean, isPriority: Boolean) =
        when {
            !isPriority -> DrawableResources.featureUnavailableIcon
            isSelected -> DrawableResources.featureSelectedIcon
            else -> DrawableResources.featureIncludedIcon
        }

    /**
     * The disclaimer text is built as a multi-paragraph block from a single common string
     * resource.
     */
    fun createDisclaimerText() = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = multiParagraph(resources) {
            appendResources(CommonStrings.platformTiersDisclaimer)
        },
        textStyle = TextViewHolder.TextStyle.REGULAR
    )

    /**
     * Fills the same status string with the same four footnote values in the same order as
     * FootNotesFormatter.formatFootNotes, but wraps the result as a small body text cell.
     */
    fun createFootNotesText(footNotes: FootNotes) = TextViewModel2(
        layout = TextViewHolder.Layouts.BodySecondarySmall,
        text = resources.getString(
            PlatformTierStringIds.statusStringId,
            footNotes.customerService,
            footNotes.debitAccountAccess,
            footNotes.stockBack,
            footNotes.metalCards
        ),
        textStyle = TextViewHolder.TextStyle.REGULAR
    )

    /**
     * Unlike createDefaultHeaderCell, this uses the caller's text as the header and sets no
     * message.
     */
    fun createTitleCell(headerText: CharSequence) =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = headerText
        )

    /**
     * The header text is always the same info string resource.
     */
    fun createDefaultHeaderCell() =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = resources.getString(PlatformTierStringIds.infoStringId)
        )

    /**
     * The glossary title is the same string used as the Roth selector's title, paired with the
     * Roth definition.
     */
    fun createRothIraGlossary(): GlossaryState {
        val title = resources.getString(BaseStrings.rothIraTitle)
        val description = resources.getString(CommonStrings.rothIraDefinition)
        return glossaryViewModelFactory.createWithDefinition(title, description, false)
    }

    fun createRothIraSelector(
        recommendIra: StashAccountType,
        listener: (StashAccountType) -> Unit,
        glossaryListener: () -> Unit
    ): IraSelectorViewModel {
        // The Roth option is enabled and checked only when it is the recommended type. Otherwise
        // it is both disabled and unchecked. The wrapped listener reports the selector's account
        // type rather than the view model.
        val recommended = recommendIra == StashAccountType.ROTH_IRA
        return IraSelectorViewModel(
            layout = IraSelectorViewHolder.Layouts.DEFAULT,
            accountType = StashAccountType.ROTH_IRA,
            title = resources.getString(BaseStrings.rothIraTitle),
            enabled = recommended,
            checked = recommended,
            listener = { listener(it.accountType) },
            glossaryListener = glossaryListener
        )
    }

    /**
     * Builds one card per tier with the details underline and select button turned off. Each card
     * is then wrapped in its own section titled with the tier's title, so three tiers give three
     * single-card sections.
     */
    fun createPlatformTierItems(
        platformTiers: List<PlatformTier>,
        waivedTiers: List<Any>,
        waived: Boolean,
        hidden: Boolean = false,
        tooltipListener: (ToolTip) -> Unit,
        platformTierListener: (PlatformTier) -> Unit
    ) = createTierCellsWithWaived(
        platformTiers,
        waivedTiers,
        waived,
        tooltipListener,
        platformTierListener,
        showUnderline = false,
        enabledState = false,
        hidden = hidden
    )
        .map {
            PlatformTierSectionViewModel(listOf(it), it.platformTier.title)
        }

    @SuppressWarnings("LongParameterList")
    fun createTierCells(
        platformTiers: List<PlatformTier>,
        tooltipListener: (ToolTip) -> Unit,
        platformTierListener: (PlatformTier) -> Unit,
        showUnderline: Boolean = true,
        enabledState: Boolean = true
    ) = mutableListOf<Any>().apply {
        // The result mixes spacing cells and tier cards. Each tier is preceded by a spacing cell,
        // SPACE_0_5X before the first and SPACE_3X before each later one, so three tiers give six
        // items: spacing, tier, spacing, tier, spacing, tier.
        platformTiers.forEachIndexed { index, platformTier ->
            val spacingSize = when (index) {
                0 -> SpacingViewHolder.Layout.SPACE_0_5X
                else -> SpacingViewHolder.Layout.SPACE_3X
            }
            add(SpacingCellModel(spacingSize))
            // A highlighted tier is also passed as selected, which drives its feature icons.
            // Waived is fixed to false and waivedTiers to empty, so these cards never show the
            // badge or the disclosure.
            add(
                createPlatformTierViewModel(
                    layout = select(
                        platformTier.highlighted,
                        PlatformTierViewHolder.Layouts.DEFAULT,
                        PlatformTierViewHolder.Layouts.HIGHLIGHTED
                    ),
                    tier = platformTier,
                    selected = platformTier.highlighted,
                    waived = false,
                    price = moneyUtils.formatCurrency(platformTier.price.amount.value, maxFractionDigits = 0),
                    waivedTiers = listOf(),
                    tooltipListener = tooltipListener,
                    planSelectListener = platformTierListener,
                    showUnderline = showUnderline,
                    enabledState = enabledState,
                    hidden = false
                )
            )
        }
    }

    /**
     * Does the same per-tier mapping as createTierCells but adds no spacing cells and returns only
     * tier view models. It also passes the caller's waiver, hidden, underline and select-button
     * flags through unchanged.
     */
    @SuppressWarnings("LongParameterList")
    fun createTierCellsWithWaived(
        platformTiers: List<PlatformTier>,
        waivedTiers: List<Any>,
        waived: Boolean,
        tooltipListener: (ToolTip) -> Unit,
        platformTierListener: (PlatformTier) -> Unit,
        showUnderline: Boolean,
        enabledState: Boolean,
        hidden: Boolean
    ) = mutableListOf<PlatformTierViewModel>().apply {
        platformTiers.forEach { platformTier ->
            add(createPlatformTierViewModel(
                layout = select(
                    platformTier.highlighted,
                    PlatformTierViewHolder.Layouts.DEFAULT,
                    PlatformTierViewHolder.Layouts.HIGHLIGHTED
                ),
                tier = platformTier,
                selected = platformTier.highlighted,
                waived = waived,
                price = moneyUtils.formatCurrency(platformTier.price.amount.value, maxFractionDigits = 0),
                waivedTiers = waivedTiers,
                tooltipListener = tooltipListener,
                planSelectListener = platformTierListener,
                showUnderline = showUnderline,
                enabledState = enabledState,
                hidden = hidden
            ))
        }
    }

    /**
     * The glossary title is the same string used as the traditional selector's title, paired with
     * the traditional IRA definition.
     */
    fun createTraditionalIraGlossary(): GlossaryState {
        val title = resources.getString(BaseStrings.traditionalIraTitle)
        val description = resources.getString(CommonStrings.traditionalIraDefinition)
        return glossaryViewModelFactory.createWithDefinition(title, description, false)
    }

    fun createTraditionalIraSelector(
        recommendIra: StashAccountType,
        listener: (StashAccountType) -> Unit,
        glossaryListener: () -> Unit
    ): IraSelectorViewModel {
        // Like the Roth selector, this option is enabled and checked only when the traditional IRA
        // is the recommended type.
        val recommended = recommendIra == StashAccountType.TRADITIONAL_IRA
        return IraSelectorViewModel(
            layout = IraSelectorViewHolder.Layouts.DEFAULT,
            accountType = StashAccountType.TRADITIONAL_IRA,
            title = resources.getString(BaseStrings.traditionalIraTitle),
            enabled = recommended,
            checked = recommended,
            listener = { listener(it.accountType) },
            glossaryListener = glossaryListener
        )
    }
}
