/*
 * Shows a list of named icon items, with an optional subtitle, as a single recycler cell.
 * createHolder builds a FeaturedSecurityViewHolder from the layout's id, and onBind ignores the
 * position and passes it every item.
 */
package com.velvomex.features.invest.tips.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.tips.ui.viewholder.FeaturedSecurityViewHolder

internal class FeaturedSecurityAdapter(
    layout: FeaturedSecurityViewHolder.Layouts = FeaturedSecurityViewHolder.Layouts.DEFAULT,
    private val items: List<FeaturedSecurityItem>,
    private val subtitle: CharSequence? = null,
) : Cell<FeaturedSecurityViewHolder>(layoutRes = layout.layoutId) {

    /**
     * One entry's display name and icon.
     */
    data class FeaturedSecurityItem(
        val name: String,
        val resource: IconResource,
    )

    override fun onBind(holder: FeaturedSecurityViewHolder, position: Int) = holder.bind(items, subtitle)

    override fun createHolder(view: View): FeaturedSecurityViewHolder = FeaturedSecurityViewHolder(view)
}
