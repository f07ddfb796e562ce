/*
 * Builds the cells for choosing a platform tier during account signup, and the sheets opened from
 * them. createTierCells maps each tier to a radio accordion whose body lists the tier's enabled
 * features as check-mark bullets. createSectionList wraps cells such as these with a title, a
 * footer, spacing and an optional subheader. Feature bullets with a tooltip show an icon and, when
 * tapped, hand a glossary definition built by glossaryFactory to the caller's listener. Several
 * cells get fixed item ids from other factories or from StableId.
 */
package com.velvomex.flows.accountsignup.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.alnozo.model.platformtiers.Feature
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.Section
import com.velvomex.base.factory.DialogFactory
import com.velvomex.designcomponents.cells.holder.BulletViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.AccordionRadioCellModel
import com.velvomex.designcomponents.cells.model.BulletCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.flows.accountsignup.AccountSignupStrings
import com.velvomex.internal.models.Glossary
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.toMoney
import java.util.UUID

class PlatformTierFactory(
    private val glossaryFactory: DialogFactory,
    private val bottomSheetModelFactoryNew: BottomSheetContentFactory,
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter
) {
    /**
     * The sheet's title and body come from the glossary's word and definition.
     */
    fun createGlossarySheet(glossary: Glossary): BottomSheetModel.LongSheet {
        return bottomSheetModelFactoryNew.buildSheet(
            glossary.word,
            glossary.definition
        )
    }

    /**
     * The whole tier object serves as the cell's id. A tier starts selected only when it is the
     * only one in the list, so with one tier the choice is preset and with several none is; all
     * tiers start collapsed.
     */
    fun createTierCells(
        tiers: List<PlatformTier>,
        onExpandClickListener: () -> Unit,
        onPlatformTierClickListener: (AccordionRadioCellModel) -> Unit,
        onTooltipClickListener: (Any) -> Unit
    ): List<AccordionRadioCellModel> {
        return tiers.map {
            AccordionRadioCellModel(
                id = it,
                title = it.title,
                subtitle = resources.getString(
                    AccountSignupStrings.tierPriceSubtitle,
                    moneyUtils.formatMoney(it.price.amount.toMoney(), 0)
                ),
                cells = createFeatureSections(it.sections, onTooltipClickListener),
                isSelected = tiers.size == 1,
                isExpanded = false,
                onAccordionToggled = { isExpanded, expandedTier ->
                    onExpandToggled(onExpandClickListener, isExpanded, expandedTier)
                },
                onRadioSelected = { radioCellModel -> onTierSelected(onPlatformTierClickListener, radioCellModel) }
            )
        }
    }

    /**
     * Both isExpanded and tier are ignored, so every toggle just notifies the listener.
     */
    private fun onExpandToggled(
        onExpandClickListener: () -> Unit,
        isExpanded: Boolean,
        tier: Any?
    ) {
        onExpandClickListener.invoke()
    }

    private fun onTierSelected(
        onPlatformTierClickListener: (AccordionRadioCellModel) -> Unit,
        radioCellModel: AccordionRadioCellModel
    ) {
        onPlatformTierClickListener.invoke(radioCellModel)
    }

    fun createSpacing(id: String, space: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(space).also {
            it.itemId = id
        }
    }

    /**
     * The order is title, small spacing, footer, large spacing, the given cells run through
     * pairWithViewModel with a small spacing, large spacing, and finally the subheader, added only
     * when tier is non-null.
     */
    fun createSectionList(
        cells: List<Cell<*>>,
        tier: String? = null
    ): MutableList<Cell<*>> {
        return mutableListOf<Cell<*>>().apply {
            add(createTitle())
            add(
                createSpacing(
                    AccountSignupConfirmFactory.id,
                    SpacingViewHolder.Layout.SPACE_2X
                )
            )
            add(createFooterText())
            add(
                createSpacing(
                    AccountSignupEntryFactory.id,
                    SpacingViewHolder.Layout.SPACE_6X
                )
            )
            // The spacing passed here is a single instance created once per call, carrying the
            // RandomId item id.
            addAll(cells.pairWithViewModel(createSpacing(StableId.RandomId.id, SpacingViewHolder.Layout.SPACE_2X)))
            add(
                createSpacing(
                    AccountSignupReviewFactory.id,
                    SpacingViewHolder.Layout.SPACE_6X
                )
            )
            tier?.let {
                add(createSubheader(it))
            }
        }
    }

    fun createTitle(): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(AccountSignupStrings.tierSelectionTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
            maxLines = 1
        ).also {
            it.itemId = StableId.DefaultId.id
        }
    }

    fun createFooterText(): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(AccountSignupStrings.tierSelectionFooter),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxLines = 1
        ).also {
            it.itemId = AccountSignupSuccessFactory.id
        }
    }

    /**
     * Disabled features are dropped, and the rest from all sections are flattened into one list in
     * section order before spacing is paired in. For example, sections with 2 and 1 enabled
     * features yield 3 bullets.
     */
    fun createFeatureSections(
        sections: List<Section>,
        onTooltipClickListener: (Any) -> Unit
    ): List<Cell<*>> {
        return sections.map { section ->
            section.features.filter { it.enabled }.map {
                createFeatureBullet(it, onTooltipClickListener)
            }
        }.flatten().pairWithViewModel(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
    }

    /**
     * Only a feature with a tooltip gets an onClick. The item id is the feature name, so two
     * features with the same name share an id.
     */
    fun createFeatureBullet(
        feature: Feature,
        onTooltipClickListener: (Any) -> Unit
    ): BulletCellModel {
        return (feature.tooltip?.let { tooltip ->
            BulletCellModel(
                layout = BulletViewHolder.Layouts.CheckMark,
                text = formatFeatureName(feature),
                onClick = { onTooltipClicked(onTooltipClickListener, this, tooltip) }
            )
        } ?: BulletCellModel(
            layout = BulletViewHolder.Layouts.CheckMark,
            text = formatFeatureName(feature)
        )).also {
            it.itemId = feature.name
        }
    }

    /**
     * Builds the definition from the tooltip's title and body, then passes the result, typed as
     * Any, to the listener.
     */
    private fun onTooltipClicked(
        onTooltipClickListener: (Any) -> Unit,
        factory: PlatformTierFactory,
        tip: ToolTip
    ) {
        onTooltipClickListener.invoke(
            factory.glossaryFactory.createWithDefinition(
                tip.title,
                tip.body,
                false
            )
        )
    }

    /**
     * Keeps the text in step with createFeatureBullet: the icon is appended exactly when a tooltip
     * exists, which is also when the bullet is clickable.
     */
    fun formatFeatureName(feature: Feature): CharSequence {
        return if (feature.tooltip != null) {
            spanUtils.appendIcon(feature.name)
        } else {
            feature.name
        }
    }

    fun createSubheader(it: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = it
        ).also { model ->
            model.itemId = AccountSignupFundingFactory.id
        }
    }

    companion object {
        // Item ids backed by a UUID that stays fixed for the process lifetime
        sealed class StableId(private val uuid: UUID = UUID.randomUUID()) {
            val id: String
                get() = uuid.toString()

            object RandomId : StableId()
            object DefaultId : StableId()
        }
    }
}
