/*
 * A cell that holds the data for one funding-source row and passes it unchanged to
 * FundingSourceViewHolder.bind on each bind. By default the row has no message, caption or icon,
 * is enabled, and has no onClick, so the holder makes it non-clickable. The default endViewModel
 * is CtaState.Dismissed; the holder's when shows a button only for a Cta and the arrow only for
 * Hidden.
 */
package com.velvomex.features.autostash.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.setschedule.ui.viewholder.FundingSourceViewHolder
import com.velvomex.features.autostash.shared.CtaState

class FundingSourceViewModel(
    layouts: FundingSourceViewHolder.Layout = FundingSourceViewHolder.Layout.DEFAULT,
    private val header: CharSequence,
    private val message: CharSequence? = null,
    private val caption: CharSequence? = null,
    private val icon: IconResource? = null,
    private val endViewModel: CtaState = CtaState.Dismissed,
    private val enabled: Boolean = true,
    private val onClick: (() -> Unit)? = null,
) : Cell<FundingSourceViewHolder>(layouts.id) {

    /**
     * Method for easy binding with no need for casting. Responsible for binding the ViewHolder
     */
    override fun onBind(holder: FundingSourceViewHolder, position: Int) {
        // Position is unused. The fields never change, so rebinding a recycled holder always gives
        // the same row.
        holder.bind(
            header = header,
            message = message,
            caption = caption,
            icon = icon,
            endViewModel = endViewModel,
            enabled = enabled,
            onClick = onClick,
        )
    }

    /***
     * Creates our viewholder for the given view
     */
    override fun createHolder(view: View): FundingSourceViewHolder {
        return FundingSourceViewHolder(view)
    }
}
