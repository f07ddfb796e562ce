/*
 * Adapts the e-wallet row to the shared Cell list model. The layout id picks the view,
 * createHolder wraps it in EWalletButtonViewHolder, and onBind passes the stored listener and logo
 * to that holder.
 */
package com.velvomex.features.checking.pushprovision.ui.cell.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.pushprovision.ui.cell.viewholder.EWalletButtonViewHolder

class EWalletButtonItem(
    layout: EWalletButtonViewHolder.Layouts = EWalletButtonViewHolder.Layouts.DEFAULT,
    private val listener: () -> Unit,
    private val companyEWalletLogo: IconResource.DrawableRes,
) : Cell<RecyclerView.ViewHolder>(
    layout.layoutId
) {

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder came from createHolder; any other holder type throws
        // ClassCastException.
        bindHolder(viewHolder as EWalletButtonViewHolder, position)
    }

    fun bindHolder(holder: EWalletButtonViewHolder, position: Int) {
        holder.bind(listener, companyEWalletLogo)
    }

    override fun createHolder(view: View) = EWalletButtonViewHolder(view)
}
