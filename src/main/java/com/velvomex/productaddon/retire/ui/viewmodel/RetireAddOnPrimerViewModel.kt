/*
 * Wraps one primer line as a list cell holding fixed text and an icon. Each bind pushes both to
 * the holder, and createHolder wraps the inflated view in that holder.
 */
package com.velvomex.productaddon.retire.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.productaddon.retire.ui.viewholder.RetireAddOnPrimerViewHolder

/**
 * The layout has no default here, so callers must choose one of the holder's themed layouts.
 */
class RetireAddOnPrimerViewModel(
    layout: RetireAddOnPrimerViewHolder.ThemedLayouts,
    private val text: CharSequence,
    private val startIcon: IconResource
) : Cell<RetireAddOnPrimerViewHolder>(layout.layoutId) {

    override fun onBind(holder: RetireAddOnPrimerViewHolder, position: Int) {
        bindItemViewHolder(holder, position)
    }

    private fun bindItemViewHolder(holder: RetireAddOnPrimerViewHolder, position: Int) {
        holder.bind(
            text = text,
            startIcon = startIcon
        )
    }

    override fun createHolder(view: View): RetireAddOnPrimerViewHolder =
        RetireAddOnPrimerViewHolder(view)
}
