/*
 * A footer cell that carries no data, only its layout; each bind just asks the holder to reattach
 * its layout listener.
 */
package com.velvomex.features.checking.design.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.design.cell.viewholder.FooterViewHolder

public class FooterItem(
    private val layout: FooterViewHolder.Layout,
) :
    Cell<FooterViewHolder>(
        layoutRes = layout.id,
    ) {

    override fun createHolder(view: View): FooterViewHolder {
        return FooterViewHolder(view)
    }

    override fun onBind(
        holder: FooterViewHolder,
        position: Int,
    ) {
        // Nothing else is sent to the holder here, so no content can change what the footer shows.
        holder.reattachLayoutListener()
    }
}
