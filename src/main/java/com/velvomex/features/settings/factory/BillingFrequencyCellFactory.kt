/*
 * Builds the ordered recycler cells for a billing frequency picker: small gaps, a bold title and a
 * description, a wider gap, the selected tier's title centred, and finally a single-select choice
 * group with one pad per frequency. createCells is the only public entry point. It stacks spacing
 * and text cells through makeSpacing and makeText, then appends the group built by
 * makeChoicePadViewModels. A tap on a pad is forwarded to the caller's callback with the tapped
 * pad model. Apart from one shared view pool, the factory keeps no state between calls.
 */
package com.velvomex.features.settings.factory

import android.content.res.Resources
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.ChoicePadViewModel as ChoicePadItem
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPlanFrequency
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCellItem
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.settings.SettingsDimens
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils

class BillingFrequencyCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val moneyUtils: MoneyUtils,
) {
    /**
     * Created on first use, and this same instance is handed to every choice group the factory
     * builds, so groups from repeated createCells calls draw pad views from one pool.
     */
    private val pool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Maps the frequencies to pads in input order and wraps them all in one group cell; an empty
     * list still yields a group cell, just with no choices.
     */
    private fun makeChoicePadViewModels(
        billingFrequencies: List<BillingPlanFrequency>,
        onFrequencyClicked: (ChoicePadViewModel) -> Unit,
    ): CellItem =
        billingFrequencies.map {
            // The formatted price serves both as the start of the label and as the substring given
            // to applyTextSize with priceTextSize. For example, a price formatted as "$9.99" with
            // the title "monthly" gives the label "$9.99 monthly", and "$9.99" is the part
            // targeted for sizing.
            val price = moneyUtils.formatMoney(it.price, true)
            val text =
                spanUtils.applyTextSize(
                    "$price ${it.frequencyTitle}",
                    arrayOf(price),
                    resources.getDimensionPixelSize(SettingsDimens.priceTextSize),
                )

            // Only an active frequency gets the activeFrequencyLabel string as its image
            // description and has showRippleWhenOutSideParentSelected turned off; inactive
            // frequencies get a null description and keep that flag on.
            ChoicePadItem(
                ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                ChoicePadModel(
                    data = it,
                    text = text,
                    imgResDescId = if (it.active) resources.getString(SettingsStrings.activeFrequencyLabel) else null,
                    showRippleWhenOutSideParentSelected = !it.active,
                ),
            )
        }.let { choices ->
            ChoicePadGroupViewModel(
                choiceItems = choices,
                multiSelect = false,
                pool = pool,
                onItemClick = { model -> onFrequencyClicked(model) },
            ).toCellItem(RiseTheme.choicePadGroupStyle)
        }

    private fun makeSpacing(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * Defaults to regular style and start gravity; only the titles built by createCells override
     * them.
     */
    private fun makeText(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        gravity: Int = Gravity.START,
    ): CellItem =
        TextViewModel(
            itemLayout = layout,
            text = text,
            textStyle = textStyle,
            gravity = gravity,
        ).toCellItem()

    /**
     * Returns a new list on each call, and the choice group is always its last cell. The tier
     * title is the only text taken from data rather than string resources.
     */
    fun createCells(
        selectedPlatformTier: PlatformTier,
        billingFrequencies: List<BillingPlanFrequency>,
        onFrequencyClicked: (ChoicePadViewModel) -> Unit,
    ): List<CellItem> = buildList {
        add(makeSpacing(SpacingViewHolder.Layout.SPACE_1X))
        add(
            makeText(
                TextViewHolder.Layouts.TitleMedium,
                resources.getString(SettingsStrings.billingFrequencyTitle),
                TextViewHolder.TextStyle.BOLD,
            ),
        )
        add(makeSpacing(SpacingViewHolder.Layout.SPACE_1X))
        add(
            makeText(
                TextViewHolder.Layouts.BodySecondaryLarge,
                resources.getString(SettingsStrings.billingFrequencyDescription),
            ),
        )
        // This gap separates the intro text from the tier section; every other gap in this list is
        // SPACE_1X.
        add(makeSpacing(SpacingViewHolder.Layout.SPACE_18X))
        add(
            makeText(
                TextViewHolder.Layouts.TitleMedium,
                selectedPlatformTier.title,
                TextViewHolder.TextStyle.BOLD,
                Gravity.CENTER,
            ),
        )
        add(makeSpacing(SpacingViewHolder.Layout.SPACE_1X))
        add(makeChoicePadViewModels(billingFrequencies, onFrequencyClicked))
    }
}
