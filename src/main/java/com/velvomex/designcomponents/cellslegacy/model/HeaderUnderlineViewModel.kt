/*
 * Internal model for a header cell that passes a title, a body and a listener to
 * HeaderUnderlineViewHolder on bind.
 */
package com.velvomex.designcomponents.cellslegacy.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cellslegacy.holder.HeaderUnderlineViewHolder

/**
 * It overrides no content hash and passes false as the second Cell argument, where the edit and
 * error cells pass true.
 */
internal class HeaderUnderlineViewModel(
    private val layout: HeaderUnderlineViewHolder.Layouts,
    private val title: String,
    private val body: String,
    private val listener: () -> Unit,
) : Cell<HeaderUnderlineViewHolder>(layout.layoutId, false) {
    override fun onBind(holder: HeaderUnderlineViewHolder, position: Int) =
        holder.bind(
            title,
            body,
            listener,
        )

    override fun createHolder(view: View) = HeaderUnderlineViewHolder(view)
}
