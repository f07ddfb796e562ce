/*
 * Binds the no-spend stock back card: title, optional subtitle, body, up to two remote images and
 * a click action.
 */
package com.velvomex.features.checking.home.ui.cell

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.ui.cell.viewholder.NoSpendStockBackViewHolder
import java.util.Objects

class NoSpendStockBackCell(
    layout: NoSpendStockBackViewHolder.Layout = NoSpendStockBackViewHolder.Layout.DEFAULT,
    private val title: CharSequence,
    private val subtitle: CharSequence?,
    private val body: CharSequence,
    private val firstImage: IconResource.UrlResource?,
    private val secondImage: IconResource.UrlResource?,
    private val clickListener: () -> Unit
) : Cell<NoSpendStockBackViewHolder>(layout.id) {
    /**
     * The hash covers the texts and the images but not clickListener. Two cells that differ only
     * in their listener therefore produce the same content hash.
     */
    override fun getContentHash(): Int = Objects.hash(title, subtitle, body, firstImage, secondImage)

    override fun onBind(holder: NoSpendStockBackViewHolder, position: Int) {
        holder.bindCell(title, subtitle, body, firstImage, secondImage, clickListener)
    }

    override fun createHolder(view: View): NoSpendStockBackViewHolder =
        NoSpendStockBackViewHolder(view)
}
