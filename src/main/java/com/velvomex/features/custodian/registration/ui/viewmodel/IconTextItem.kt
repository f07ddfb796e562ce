/*
 * Display-only cell that pairs an icon resource with text. It inflates IconTextViewHolder's
 * layout, creates that holder for the view and forwards both values on each bind.
 */
package com.velvomex.features.custodian.registration.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.custodian.registration.ui.viewholder.IconTextViewHolder

class IconTextItem(
    private val iconResId: Int,
    private val text: String
) : Cell<IconTextViewHolder>(IconTextViewHolder.getLayoutId()) {

    override fun onBind(holder: IconTextViewHolder, position: Int) {
        holder.bind(iconResId, text)
    }

    override fun createHolder(view: View): IconTextViewHolder = IconTextViewHolder(view)
}
