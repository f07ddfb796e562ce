/*
 * Describes one feature row in a tier listing and passes its name, priority, optional tooltip and
 * tooltip callback to the holder whenever the row is bound.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewmodel

import android.view.View
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder.PlatformTierFeatureViewHolder

/**
 * The layout chosen at construction sets the cell's layout resource and defaults to the DEFAULT
 * variant. toolTip may be null and goes to the holder unchanged.
 */
class PlatformTierFeatureViewModel(
    val layout: PlatformTierFeatureViewHolder.Layouts = PlatformTierFeatureViewHolder.Layouts.DEFAULT,
    val tooltipListener: (ToolTip) -> Unit,
    val name: String,
    val priority: Int,
    val toolTip: ToolTip?,
) : Cell<PlatformTierFeatureViewHolder>(
    layoutRes = layout.layoutId,
) {
    override fun createHolder(view: View): PlatformTierFeatureViewHolder =
        PlatformTierFeatureViewHolder(view)

    override fun onBind(holder: PlatformTierFeatureViewHolder, position: Int) {
        bind(holder)
    }

    private fun bind(holder: PlatformTierFeatureViewHolder) {
        with(holder) {
            bind(
                featureName = name,
                priority = priority,
                toolTip = toolTip,
                toolTipListener = tooltipListener,
            )
        }
    }
}
