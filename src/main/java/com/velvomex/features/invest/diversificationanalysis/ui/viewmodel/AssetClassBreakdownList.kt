/*
 * A list cell that passes a whole list of asset-class rows to one view holder, which renders them
 * all together. The chosen layout's id sets the cell's view type. createHolder wraps the inflated
 * view, and onBind hands over the same items list on every bind.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.diversificationanalysis.ui.viewholder.AssetClassBreakdownListViewHolder

class AssetClassBreakdownList(
    private val layout: AssetClassBreakdownListViewHolder.Layout = AssetClassBreakdownListViewHolder.Layout.DEFAULT,
    private val items: List<AssetClassBreakdownListItem>
) : Cell<AssetClassBreakdownListViewHolder>(layout.id) {
    override fun onBind(holder: AssetClassBreakdownListViewHolder, position: Int) {
        holder.bindItems(items)
    }

    override fun createHolder(view: View): AssetClassBreakdownListViewHolder {
        return AssetClassBreakdownListViewHolder(view)
    }

    override fun getContentHash(): Int {
        // The hash follows the data-class hashes of the rows, so a change to any row's label,
        // target, current or recommendation changes it. Recommendation hashes by identity unless a
        // subclass overrides hashCode.
        return items.hashCode()
    }

    data class AssetClassBreakdownListItem(
        val label: CharSequence,
        val target: CharSequence,
        val current: CharSequence,
        val recommendation: AssetClassBreakdownListItem.Recommendation? = null
    ) {
        abstract class Recommendation
    }
}
