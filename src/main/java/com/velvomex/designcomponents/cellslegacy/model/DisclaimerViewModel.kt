/*
 * Model for a disclaimer list cell that hands its text and an optional tap action to
 * DisclaimerViewHolder on each bind.
 */
package com.velvomex.designcomponents.cellslegacy.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder

class DisclaimerViewModel(
    layout: DisclaimerViewHolder.Layout,
    private val disclaimerText: CharSequence,
    private val action: (() -> Unit)? = null,
) : Cell<DisclaimerViewHolder>(layout.layoutId) {

    override fun onBind(holder: DisclaimerViewHolder, position: Int) {
        holder.bind(disclaimerText, action)
    }

    /**
     * Only the text feeds the content hash, so two models that differ only in their action hash
     * alike.
     */
    override fun getContentHash(): Int = disclaimerText.hashCode()

    override fun createHolder(view: View) = DisclaimerViewHolder(view)
}
