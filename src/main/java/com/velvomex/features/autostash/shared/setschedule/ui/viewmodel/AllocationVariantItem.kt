/*
 * Describes one allocation row for a recycler list. The constructor stores the row's texts, flags,
 * icon and click callback, createHolder wraps the inflated view in an AllocationVariantViewHolder,
 * and onBind hands every stored value except weight to that holder. weight is public and plays no
 * part in binding.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.AllocationVariantViewHolder

class AllocationVariantItem(
    layout: AllocationVariantViewHolder.Layouts = AllocationVariantViewHolder.Layouts.DEFAULT,
    val weight: Float,
    private val header: CharSequence,
    private val body: CharSequence,
    private val showDivider: Boolean,
    private val showIcon: Boolean,
    private val subtitle: CharSequence?,
    private val formattedMoney: CharSequence,
    private val mediaResource: IconResource,
    private val clickListener: () -> Unit,
) : Cell<AllocationVariantViewHolder>(layout.layoutId) {

    override fun onBind(holder: AllocationVariantViewHolder, position: Int) {
        // After header and body the arguments are positional, so their order must match the
        // parameter order of the holder's bind.
        holder.bind(
            header = header,
            body = body,
            showDivider,
            showIcon,
            subtitle,
            formattedMoney,
            mediaResource,
            clickListener,
        )
    }

    override fun createHolder(root: View): AllocationVariantViewHolder = AllocationVariantViewHolder(root)
}
