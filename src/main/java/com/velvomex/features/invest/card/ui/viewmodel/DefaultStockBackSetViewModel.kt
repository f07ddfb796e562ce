/*
 * Cell with no partial-bind path. Every bind sends the body text, the two optional icons and the
 * optional click listener straight to the holder. Unlike the other cells here, it passes only the
 * layout id to Cell.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.DefaultStockBackSetViewHolder

class DefaultStockBackSetViewModel(
    private val layout: DefaultStockBackSetViewHolder.Layout = DefaultStockBackSetViewHolder.Layout.DEFAULT,
    private val body: String,
    private val leftIcon: IconResource? = null,
    private val rightIcon: IconResource? = null,
    private val clickListener: (() -> Unit)? = null
) : Cell<DefaultStockBackSetViewHolder>(
        layout.id
    ) {
    companion object {
        @JvmField
        val spacing: Int = IconResource.DEFAULT_KIND
    }

    override fun createHolder(view: View): DefaultStockBackSetViewHolder =
        DefaultStockBackSetViewHolder(view)

    override fun onBind(viewHolder: DefaultStockBackSetViewHolder, position: Int) {
        // The icons and listener default to null and reach the holder unchanged.
        viewHolder.bind(body, leftIcon, rightIcon, clickListener)
    }
}
