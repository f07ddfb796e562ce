/*
 * Wraps one tier feature row (name, optional count, optional tooltip) as a cell whose layout id
 * comes from the chosen Layouts value, and binds it through PlatformTierFeatureViewHolder.
 */
package com.velvomex.features.settings.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.features.settings.ui.viewholder.PlatformTierFeatureViewHolder

class PlatformTierFeatureItem(
    val layout: PlatformTierFeatureViewHolder.Layouts = PlatformTierFeatureViewHolder.Layouts.DEFAULT,
    val tooltipListener: (ToolTip) -> Unit,
    val name: String,
    val count: Int?,
    val toolTip: ToolTip?,
) : Cell<PlatformTierFeatureViewHolder>(layout.layoutId) {

    /**
     * A null count or toolTip is forwarded unchanged, so how an absent value looks is decided by
     * the holder.
     */
    override fun onBind(holder: PlatformTierFeatureViewHolder, position: Int) {
        holder.bind(
            name = name,
            count = count,
            toolTip = toolTip,
            listener = tooltipListener,
        )
    }

    override fun createHolder(view: View) = PlatformTierFeatureViewHolder(view)
}
