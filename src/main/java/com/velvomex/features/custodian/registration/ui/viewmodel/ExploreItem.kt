/*
 * Cell for a tappable row with an icon and a title. It always uses ExploreItemViewHolder's DEFAULT
 * layout and forwards the icon resource, text and callback on each bind.
 */
package com.velvomex.features.custodian.registration.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.custodian.registration.ui.viewholder.ExploreItemViewHolder

class ExploreItem(
    private val iconResId: Int,
    private val text: String,
    private val clickListener: () -> Unit,
) : Cell<ExploreItemViewHolder>(ExploreItemViewHolder.Layouts.DEFAULT.layoutId) {
    override fun onBind(holder: ExploreItemViewHolder, position: Int) {
        holder.bind(iconResId, text, clickListener)
    }

    override fun createHolder(view: View): ExploreItemViewHolder = ExploreItemViewHolder(view)
}
