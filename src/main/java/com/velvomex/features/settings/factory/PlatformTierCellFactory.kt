package com.velvomex.features.settings.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.api.alnozo.model.platformtiers.Feature
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.Section
import com.velvomex.base.util.select
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.features.onboarding.signup.platformtiers.model.SectionModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.PlatformTierViewHolder
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierFeatureViewModel
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel.PlatformTierViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

/**
 * Creates platform tier cells and related models
 */
class PlatformTierCellFactory @Inject constructor(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val alertModelFactory: AlertModelFactory,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * Creates the cells for a list of [PlatformTier]
     */
    fun createTierItems(
        platformTiers: List<PlatformTier>,
        tooltipListener: (ToolTip) -> Unit,
        onPlatformTierListener: (PlatformTier) -> Unit,
        enableToggle: Boolean = false,
        hasDiscount: Boolean = false
    ): Collection<Cell<*>> {
        val models = mutableListOf<Cell<*>>()

        // Each tier adds two cells, a spacer then the tier, so three tiers yield six cells and an
        // empty list yields none. Only the first spacer is the small SPACE_0_5X; every later one
        // is SPACE_3X to separate tiers.
        platformTiers.forEachIndexed { index, tier ->
            models.add(
                SpacingCellModel(if (index == 0) SpacingViewHolder.Layout.SPACE_0_5X else SpacingViewHolder.Layout.SPACE_3X)
            )
            // highlighted is always passed as false here, so every tier is built with isCurrent
            // false; enableToggle and hasDiscount are forwarded unchanged.
            models.add(
                createTierItem(
                    tier,
                    false,
                    tooltipListener,
                    onPlatformTierListener,
                    enableToggle,
                    hasDiscount
                )
            )
        }
        return models
    }

    /**
     * Creates a caption cell with the given disclosure text
     */
    fun createDisclosureText(disclosureText: CharSequence) =
        TextCellModel(com.velvomex.designcomponents.cells.holder.TextViewHolder.ThemedLayouts.Caption, disclosureText)

    /**
     * Creates a tertiary action button
     */
    fun createTertiaryButton(listener: () -> Unit) =
        ButtonCellModel(
            layout = ButtonViewHolder.Layout.TERTIARY_ACTION_BUTTON,
            text = resources.getString(SettingsStrings.tertiaryButtonText),
            onClick = listener
        )

    /**
     * Creates a header with an optional subheader
     */
    fun createHeader(header: CharSequence, subheader: CharSequence? = null) =
        HeaderViewModel(layouts = PartialBindingViewHolder.DefaultOption, header = header, message = subheader)

    /**
     * Creates a bottom sheet with a body text and a positive and a negative action
     */
    fun createBottomSheet(
        header: CharSequence,
        body: CharSequence,
        positiveListener: () -> Unit,
        negativeListener: () -> Unit
    ) = BottomSheetModel.LongSheet(
        header = header,
        items = createBodyItems(body),
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(CommonStrings.confirm),
            listener = positiveListener
        ),
        secondaryCta = BottomSheetModel.Cta2.SecondCta(
            text = resources.getString(CommonStrings.cancel),
            listener = negativeListener
        )
    )

    /**
     * Creates a body text cell
     */
    fun createBodyText(text: CharSequence) =
        TextCellModel(layout = com.velvomex.designcomponents.cells.holder.TextViewHolder.ThemedLayouts.Body, text = text)

    /**
     * Creates a tier cell, using the discounted form when requested and the tier has a discount
     */
    private fun createTierItem(
        platformTier: PlatformTier,
        highlighted: Boolean,
        tooltipListener: (ToolTip) -> Unit,
        onPlatformTierListener: (PlatformTier) -> Unit,
        enableToggle: Boolean,
        hasDiscount: Boolean
    ): PlatformTierViewModel =
        if (hasDiscount && platformTier.price.discount != null) {
            // Both the caller's flag and a non-null discount on the tier are needed; with the flag
            // set but no discount, the tier falls back to the plain form below.
            createTierWithDiscount(platformTier, highlighted, tooltipListener, onPlatformTierListener, enableToggle)
        } else {
            // Plain form: the full price is shown as formatted, with no strikethrough, and
            // showBadge and badgeText are not set.
            PlatformTierViewModel(
                layout = select(
                    highlighted,
                    PlatformTierViewHolder.Layouts.DEFAULT,
                    PlatformTierViewHolder.Layouts.HIGHLIGHTED
                ),
                platformTier = platformTier,
                price = moneyUtils.formatCurrency(platformTier.price.amount.value),
                selected = highlighted,
                toolTipListener = tooltipListener,
                planSelectListener = onPlatformTierListener,
                sections = createSectionItems(platformTier.sections, tooltipListener)
            )
        }

    /**
     * Builds the discounted form. A discount without a discountedPrice still sets showBadge,
     * but leaves the price unstruck and badgeText null.
     */
    private fun createTierWithDiscount(
        platformTier: PlatformTier,
        highlighted: Boolean,
        tooltipListener: (ToolTip) -> Unit,
        onPlatformTierListener: (PlatformTier) -> Unit,
        enableToggle: Boolean
    ): PlatformTierViewModel {
        var price: CharSequence = moneyUtils.formatCurrency(platformTier.price.amount.value)
        var strikeThroughText: String? = null

        // When a discounted price exists, price becomes the struck-through regular price, while
        // strikeThroughText carries the formatted discounted price. For a regular price of 10 and
        // a discounted price of 5, price shows 10 struck through and strikeThroughText shows 5.
        platformTier.price.discount?.discountedPrice?.let {
            price = spanUtils.strikethrough(price)
            strikeThroughText = moneyUtils.formatLegacyMoneyOptional(it, true)
        }

        // Layout, sections and listeners are built the same way as in the plain form; only price,
        // showBadge and badgeText differ.
        return PlatformTierViewModel(
            layout = select(
                highlighted,
                PlatformTierViewHolder.Layouts.DEFAULT,
                PlatformTierViewHolder.Layouts.HIGHLIGHTED
            ),
            platformTier = platformTier,
            price = price,
            selected = highlighted,
            toolTipListener = tooltipListener,
            planSelectListener = onPlatformTierListener,
            sections = createSectionItems(platformTier.sections, tooltipListener),
            showBadge = true,
            badgeText = strikeThroughText
        )
    }

    /**
     * One SectionModel per section, in the same order; a tier with no sections gets an empty
     * list. The same tooltipListener reaches every feature item.
     */
    private fun createSectionItems(
        sections: List<Section>,
        tooltipListener: (ToolTip) -> Unit
    ) = sections.map { SectionModel(it.title, createFeatureItems(it.features, tooltipListener)) }

    private fun createFeatureItems(features: List<Feature>, tooltipListener: (ToolTip) -> Unit) =
        features.map { createFeatureItem(it, tooltipListener) }

    /**
     * The feature's enabled flag picks one of two drawables for priority; name and tooltip are passed
     * through as they are.
     */
    private fun createFeatureItem(it: Feature, tooltipListener: (ToolTip) -> Unit) =
        PlatformTierFeatureViewModel(
            name = it.name,
            toolTip = it.tooltip,
            tooltipListener = tooltipListener,
            priority = select(it.enabled, DrawableResources.featureIncludedIcon, DrawableResources.featureUnavailableIcon)
        )

    // Body cells of the bottom sheet: a spacer followed by the tertiary colored text
    private fun createBodyItems(text: CharSequence) =
        listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = text,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY
            ).withBottomSpacing(ThemeDrawableIds.imageBanner)
        )
}
