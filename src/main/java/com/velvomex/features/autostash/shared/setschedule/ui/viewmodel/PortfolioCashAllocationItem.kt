/*
 * Describes a portfolio cash allocation row: the constructor stores the header, the owned and
 * enrolled amounts, an icon flag, an icon and a callback, and onBind forwards them by name to the
 * PortfolioCashAllocationViewHolder made in createHolder.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.PortfolioCashAllocationViewHolder

class PortfolioCashAllocationItem(
    layout: PortfolioCashAllocationViewHolder.Layouts = PortfolioCashAllocationViewHolder.Layouts.DEFAULT,
    private val header: CharSequence,
    private val amountOwned: CharSequence,
    private val amountEnrolled: CharSequence,
    private val showIcon: Boolean,
    private val mediaResource: IconResource,
    private val onCtaClickListener: () -> Unit,
) : Cell<PortfolioCashAllocationViewHolder>(layout.layoutId) {


    override fun onBind(holder: PortfolioCashAllocationViewHolder, position: Int) {
        // showIcon reaches the holder as isEnrolled, so the caller's icon flag is what the holder
        // receives as its enrolled state.
        holder.bind(
            header = header,
            amountOwned = amountOwned,
            amountEnrolled = amountEnrolled,
            isEnrolled = showIcon,
            mediaResource = mediaResource,
            onCtaClickListener = onCtaClickListener
        )
    }

    override fun createHolder(root: View): PortfolioCashAllocationViewHolder =
        PortfolioCashAllocationViewHolder(root)
}
