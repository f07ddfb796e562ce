/*
 * Holds everything one plan tier card needs and forwards it to PlatformTierViewHolder when the
 * card is bound: the tier, its formatted price, nested section cells and a set of display flags.
 * The layout id comes from the Layouts value passed in, and createHolder builds the holder from
 * the inflated view. Only the layout, tier, price, highlighted, the two callbacks and sections are
 * required. The flags default to collapsed, not selectable, not primary, no footnote and no
 * divider, with the badge and price shown and details hidden.
 */
package com.velvomex.features.settings.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.settings.ui.viewholder.PlatformTierViewHolder

class PlatformTierItem(
    layout: PlatformTierViewHolder.Layouts,
    private val tier: PlatformTier,
    private val price: CharSequence,
    private val highlighted: Boolean,
    private val toolTipListener: (PlatformTier) -> Unit,
    private val planSelectListener: (PlatformTier) -> Unit,
    private val sections: List<Cell<*>>,
    private val expanded: Boolean = false,
    private val selectable: Boolean = false,
    private val primary: Boolean = false,
    private val footnote: CharSequence? = null,
    private val showDivider: Boolean = false,
    private val showBadge: Boolean = true,
    private val showPrice: Boolean = true,
    private val showDetails: Boolean = false,
) : Cell<PlatformTierViewHolder>(layout.layoutId) {

    /**
     * sections are other cells that the holder draws inside this card, and the same list instance
     * stored here is handed on.
     */
    override fun onBind(holder: PlatformTierViewHolder, position: Int) {
        holder.bind(
            tier = tier,
            highlighted = highlighted,
            price = price,
            toolTipListener = toolTipListener,
            planSelectListener = planSelectListener,
            sections = sections,
            expanded = expanded,
            selectable = selectable,
            primary = primary,
            footnote = footnote,
            showDivider = showDivider,
            showBadge = showBadge,
            showPrice = showPrice,
            showDetails = showDetails,
        )
    }

    override fun createHolder(view: View) = PlatformTierViewHolder(view)
}
