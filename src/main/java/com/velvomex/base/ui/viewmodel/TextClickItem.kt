/*
 * RecyclerView cell that shows a text with an optional formatter and passes that text to a click
 * callback when its row is tapped.
 */
package com.velvomex.base.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.ui.viewholder.TextDetailViewHolder
import com.velvomex.base.util.TextStyle2

class TextClickItem(
    private var text: String,
    private val formatter: TextStyle2?,
    private val onItemClick: ((String) -> Unit)? = null
) : Cell<TextDetailViewHolder>(LayoutResources.textClickItem) {

    constructor(
        text: String,
        listener: (String) -> Unit
    ) : this(text, null, listener)

    override fun onBind(viewHolder: TextDetailViewHolder, position: Int) {
        viewHolder.bind(text, formatter)
        // The listener is set again on every bind because holders are reused. A null callback
        // makes the tap do nothing.
        viewHolder.itemView.setOnClickListener { onItemClick?.invoke(text) }
    }

    override fun createHolder(view: View): TextDetailViewHolder {
        return TextDetailViewHolder(view)
    }

    /**
     * Only the text feeds the hash, so a change of formatter or callback alone leaves it
     * unchanged.
     */
    override fun getContentHash(): Int =
        text.hashCode()
}
