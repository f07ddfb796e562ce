/*
 * Recycler cell that carries a card title and its info items, binds them through
 * ReOpenInfoViewHolder, and uses the layout resource from its InfoLayout.
 */
package com.velvomex.features.reopen.accountreopen.ui.viewmodel

import android.view.View
import androidx.annotation.DrawableRes
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.reopen.accountreopen.ui.viewholder.ReOpenInfoViewHolder
import com.velvomex.features.reopen.accountreopen.ui.viewholder.ReOpenInfoViewHolder.DefaultInfoLayout
import com.velvomex.features.reopen.accountreopen.ui.viewholder.ReOpenInfoViewHolder.InfoLayout

/**
 * items comes after the defaulted layout parameter, so callers that keep DefaultInfoLayout must
 * pass items by name.
 */
class ReOpenInfoCell(
    private val title: CharSequence,
    private val layout: InfoLayout = DefaultInfoLayout,
    private val items: List<InfoItem>
) : Cell<ReOpenInfoViewHolder>(layout.layoutRes) {

    override fun onBind(holder: ReOpenInfoViewHolder, position: Int) {
        holder.bind(title, items)
    }

    override fun createHolder(view: View) = ReOpenInfoViewHolder(view)

    class InfoItem(@DrawableRes val iconRes: Int, val title: CharSequence, val description: CharSequence)
}
