/*
 * Builds the ordered list of recycler cells for the billing-frequency choice screen. The list has
 * a fixed heading and subtitle, a caller-supplied centered title, one grouped choice cell holding
 * a row per frequency, and a disclaimer, with spacing cells between them. buildCells is the only
 * public entry point, and it hands work to private helpers that wrap view models with toCellItem.
 * Each grouped choice cell built by one factory instance shares a single lazily created view pool.
 * A selection is reported back through the caller's callback.
 */
package com.velvomex.features.onboarding.signup.platformtiers.factory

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
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPlanFrequency
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCellItem
import com.velvomex.android.recyclerview.RecyclerCell as CellItem
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTiersDimens
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTiersStrings
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.span.SpanUtils

class OnboardingBillingFrequencyCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanUtils,
    private val moneyUtils: MoneyUtils
){
    /**
     * Created on first use and kept for the factory's lifetime, so the choice group cells from
     * repeated buildCells calls on this instance share recycled row views.
     */
    private val pool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    fun buildCells(
        title: String,
        billingFrequencies: List<BillingPlanFrequency>,
        onFrequencyClicked: (ChoicePadViewModel) -> Unit
    ) : List<CellItem> {
        // Cells are appended in the order they appear on screen, top to bottom, so reordering
        // these statements reorders the screen.
        val cellItems = mutableListOf<CellItem>()

        cellItems += mkTextCell(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(PlatformTiersStrings.billingFrequencyTitle),
            style = TextViewHolder.TextStyle.BOLD
        )
        cellItems += mkSpacingCell(SpacingViewHolder.Layout.SPACE_1X)
        cellItems += mkTextCell(
            layout = TextViewHolder.Layouts.BodySecondaryLarge,
            text = resources.getString(PlatformTiersStrings.billingFrequencySubtitle)
        )
        cellItems += mkSpacingCell(SpacingViewHolder.Layout.SPACE_12X)
        cellItems += mkTextCell(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = title,
            style = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER
        )
        cellItems += mkSpacingCell(SpacingViewHolder.Layout.SPACE_1X)
        // All frequencies go into this one cell rather than one cell per frequency; an empty list
        // still adds the group cell, just with no rows.
        cellItems += makeChoicePadViewModels(billingFrequencies, onFrequencyClicked)
        cellItems += mkSpacingCell(SpacingViewHolder.Layout.SPACE_6X)
        cellItems += mkDisclaimerCell()

        // toList returns a new list, so callers cannot mutate the builder list held here.
        return cellItems.toList()
    }

    private fun makeChoicePadViewModels(
        billingFrequencies: List<BillingPlanFrequency>,
        onFrequencyClicked: (ChoicePadViewModel) -> Unit
    ): CellItem {
        // One choice row per frequency, in list order; the frequency object is stored as the row's
        // data so the click callback can read which plan was picked from the returned
        // ChoicePadViewModel.
        val recyclerItems = billingFrequencies.map {
            ChoicePadItem(
                layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                value = ChoicePadModel(
                    data = it,
                    text = with(resources) {
                        // The price is formatted with no decimal places, and this same string is
                        // passed both into the label and as the substring to resize, so the two
                        // must stay identical for the resize to find it.
                        val price = moneyUtils.formatAmount(it.price.value, decimalPlaces = 0)
                        // The formatted price inside the label gets its own text size
                        spanUtils.resizeSubstrings(
                            this.getString(
                                PlatformTiersStrings.billingFrequencyPriceFormat,
                                price,
                                it.frequencyTitle
                            ),
                            arrayOf(price),
                            this.getDimensionPixelSize(PlatformTiersDimens.priceTextSize)
                        )
                    }
                )
            )
        }
        // The group is always enabled, and it reuses the factory-wide pool so its nested rows can
        // recycle views across rebuilds.
        return ChoicePadGroupViewModel(
            items = recyclerItems,
            isEnabled = true,
            pool = pool,
            onCheckChanged = {
                onFrequencyClicked(it)
            }
        ).toCellItem(RiseTheme.choicePadGroupStyle)
    }

    /**
     * Regular, start-aligned small body text, built directly rather than through mkTextCell but
     * with the same settings mkTextCell would apply by default.
     */
    private fun mkDisclaimerCell(): CellItem {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            body = resources.getString(PlatformTiersStrings.billingFrequencyDisclaimer),
            textStyle = TextViewHolder.TextStyle.REGULAR,
            gravity = Gravity.START
        ).toCellItem()
    }

    private fun mkSpacingCell(
        layout: SpacingViewHolder.Layout
    ): SpacingCellModel = SpacingCellModel(layout)

    /**
     * Defaults give regular, start-aligned text; in buildCells only the frequency title overrides
     * gravity to centered.
     */
    private fun mkTextCell(
        layout: TextViewHolder.Layouts,
        text: CharSequence,
        style: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
        gravity: Int = Gravity.START
    ): CellItem {
        return TextViewModel(
            layout = layout,
            body = text,
            textStyle = style,
            gravity = gravity
        ).toCellItem()
    }

}
