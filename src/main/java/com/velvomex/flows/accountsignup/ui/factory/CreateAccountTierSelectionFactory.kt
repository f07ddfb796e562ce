/*
 * Builds the view models for an account signup tier selection screen. Each PlatformTier becomes an
 * expandable radio cell whose content is check-mark bullets for its enabled features.
 * buildAccountSignupCells then wraps such cells with a title, a header, spacers and an optional
 * disclaimer. Clicks are not handled here: tier, expand and tooltip events go to lambdas the
 * caller supplies, and tooltip bullets first turn their tooltip into a glossary term.
 */
package com.velvomex.flows.accountsignup.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.api.alnozo.model.platformtiers.Feature
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.Section
import com.velvomex.base.factory.DialogFactory as GlossaryFactory
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionRadioViewModel
import com.velvomex.designcomponents.cells.model.BulletCellModel as BulletViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.flows.accountsignup.AccountSignupStrings
import com.velvomex.internal.models.Glossary
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils
import com.velvomex.utils.toMonetaryAmount
import com.velvomex.utils.ui.GlossaryState as GlossaryTerm
import java.util.UUID

/**
 * Holds no mutable state, so each make call returns new models built from its arguments and the
 * injected helpers.
 */
class CreateAccountTierSelectionFactory(
    private val glossaryFactory: GlossaryFactory,
    private val bottomSheetModelFactoryNew: BottomSheetModelFactory,
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val spanUtils: SpanUtils,
) {

    @Suppress("LongParameterList")
    fun makeTierCells(
        tiers: List<PlatformTier>,
        onExpandClickListener: () -> Unit,
        onPlatformTierClickListener: (AccordionRadioViewModel) -> Unit,
        onTooltipClickListener: (GlossaryTerm) -> Unit,
    ): List<AccordionRadioViewModel> = tiers.map { tier ->
        val title = tier.title
        // The tierPrice string resource is filled with the tier's amount after moneyUtils formats
        // it.
        val priceText = resources.getString(
            AccountSignupStrings.tierPrice,
            moneyUtils.formatAmount(tier.price.amount.toMonetaryAmount(), 0)
        )
        val sectionCells = makeSectionCells(sections = tier.sections, onTooltipClickListener)
        // True only when the list has exactly one tier. For example, two tiers give false to both
        // cells, and an empty list maps to an empty result.
        val showDivider = tiers.size == 1
        // Every cell starts collapsed. The content-state callback ignores its Boolean and tier
        // arguments and only calls onExpandClickListener, while checking a cell hands the cell
        // model itself to onPlatformTierClickListener.
        AccordionRadioViewModel(
            category = tier,
            title = title,
            label = priceText,
            contentCells = sectionCells,
            showDivider = showDivider,
            isExpanded = false,
            onContentStateChange = { _: Boolean, _: PlatformTier -> onExpandClickListener() },
            onCheckedChange = onPlatformTierClickListener
        )
    }

    fun makeSectionCells(
        sections: List<Section>,
        onTooltipClickListener: (GlossaryTerm) -> Unit,
    ): List<UiModels> {
        // Flattens the features of all sections in order and drops disabled ones. For example,
        // sections [A enabled, B disabled] and [C enabled] yield bullets A and C, with no cell
        // marking the section boundary.
        val bulletCells = sections.flatMap { section ->
            section.features
                .filter(Feature::enabled)
                .map { feature ->
                    makeBulletItem(feature, onTooltipClickListener)
                }
        }

        // The bullet list and a SPACE_2X spacing model are both handed to
        // CellUtils.interleaveSpacing.
        return CellUtils.interleaveSpacing(
            cellListCopy = bulletCells,
            spacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        )
    }

    /**
     * The static id comes from the feature name, so building the same feature again yields the
     * same id.
     */
    fun makeBulletItem(
        feature: Feature,
        onTooltipClickListener: (GlossaryTerm) -> Unit,
    ): BulletViewModel {
        val text = makeFeatureLabel(feature)
        val tooltip = feature.tooltip
        // With a tooltip, the glossary term is only created when the bullet is clicked, from the
        // tooltip's title and body with includeSmsInfo false. Without a tooltip, the bullet gets
        // no click listener.
        return if (tooltip != null) {
            BulletViewModel(
                layout = BulletViewHolder.Layouts.CheckMark,
                text = text,
                onClickListener = {
                    onTooltipClickListener(
                        glossaryFactory.createGlossaryTerm(
                            title = tooltip.title,
                            termDefinition = tooltip.body,
                            includeSmsInfo = false
                        )
                    )
                }
            )
        } else {
            BulletViewModel(
                layout = BulletViewHolder.Layouts.CheckMark,
                text = text
            )
        }.apply { withStaticId(feature.name) }
    }

    /**
     * Uses the same tooltip check as makeBulletItem, so bold labels are exactly the bullets that
     * have a click listener.
     */
    fun makeFeatureLabel(feature: Feature): CharSequence {
        return if (feature.tooltip != null) {
            spanUtils.boldFeatureName(feature.name)
        } else {
            feature.name
        }
    }

    fun makeTitleText() = TextViewModel(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = resources.getString(AccountSignupStrings.tierSelectionTitle),
        textStyle = TextViewHolder.TextStyle.BOLD,
        linesToDraw = 1,
    ).apply {
        withStaticId(Identifier.TitleId.value)
    }

    fun makeHeaderText() = TextViewModel(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = resources.getString(AccountSignupStrings.tierSelectionSubtitle),
        textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        linesToDraw = 1,
    ).apply {
        withStaticId(HeaderTextId.value)
    }

    fun makeBodyText(it: String) = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = it
    ).apply {
        withStaticId(BodyTextId.value)
    }

    fun makeSpacer(id: String, space: SpacingViewHolder.Layout) = SpacingCellModel(
        space
    ).apply {
        withStaticId(id = id)
    }

    /**
     * Passes the glossary term and then its definition to the shared bottom sheet factory.
     */
    fun makeBottomSheet(glossary: Glossary): BottomSheet.BottomSheetModel =
        bottomSheetModelFactoryNew.makeBottomSheetModel(glossary.term, glossary.definition)

    /**
     * A null disclaimer leaves the list ending with the SPACE_6X spacer, while a non-null one
     * appends one body text cell.
     */
    fun buildAccountSignupCells(
        cells: List<UiModels>,
        disclaimer: String?,
    ): List<UiModels> {
        // Fixed order: title, SPACE_2X spacer, header, SPACE_6X spacer, the caller's cells run
        // through interleaveSpacing with one SPACE_2X spacer tagged Identifier.SpacerId, another
        // SPACE_6X spacer, then the disclaimer.
        return listOf(
            makeTitleText(),
            makeSpacer(
                TitleSpacerId.value,
                SpacingViewHolder.Layout.SPACE_2X
            ),
            makeHeaderText(),
            makeSpacer(
                SignupIdentifiers.value,
                SpacingViewHolder.Layout.SPACE_6X
            )
        ) + CellUtils.interleaveSpacing(
            cellListCopy = cells,
            spacingCellModel = makeSpacer(
                id = Identifier.SpacerId.value,
                space = SpacingViewHolder.Layout.SPACE_2X
            )
        ) + makeSpacer(
            id = TierIdentifiers.value,
            space = SpacingViewHolder.Layout.SPACE_6X
        ) + listOfNotNull(
            disclaimer?.let { makeBodyText(it) }
        )
    }

    /**
     * Each object gets one random UUID when first initialized, so its value stays the same for the
     * life of the process but differs between runs. Reading value converts that same UUID to a
     * string each time.
     */
    companion object {
        // Stable static ids for the fixed cells of the screen.
        sealed class Identifier(
            private val uuid: UUID = UUID.randomUUID(),
        ) {
            val value
                get() = uuid.toString()

            object TitleId : Identifier()

            object SpacerId : Identifier()
        }
    }
}
