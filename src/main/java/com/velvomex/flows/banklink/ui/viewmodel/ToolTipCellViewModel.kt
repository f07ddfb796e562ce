/*
 * Cell for a tooltip row that supplies text, an icon and an optional click handler to
 * ToolTipViewHolder on each bind.
 */
package com.velvomex.flows.banklink.ui.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.banklink.ui.viewholder.ToolTipViewHolder
import com.velvomex.theme.assets.DrawableResources

class ToolTipCellViewModel(
    layout: ToolTipViewHolder.Layouts,
    private val text: CharSequence,
    private val onClick: (()->Unit)?,
    @DrawableRes private val iconResId: Int = DrawableResources.creditcard_icon
) : Cell<ToolTipViewHolder>(layout.layoutId) {
    override fun createHolder(view: View): ToolTipViewHolder {
        return ToolTipViewHolder(view)
    }

    override fun onBind(holder: ToolTipViewHolder, position: Int) {
        holder.bind(text, iconResId, onClick)
    }
}
