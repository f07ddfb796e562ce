/*
 * Internal model for a text cell that passes its text and nullable action to TextViewHolder on
 * bind.
 */
package com.velvomex.designcomponents.cellslegacy.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cellslegacy.holder.TextViewHolder

/**
 * Unlike DisclaimerViewModel, action has no default, so callers must pass it explicitly, even when
 * it is null.
 */
internal class TextViewModel(
    layout: TextViewHolder.Layouts,
    private val text: CharSequence,
    private val action: (() -> Unit)?,
) : Cell<TextViewHolder>(layout.layoutId) {

    override fun onBind(holder: TextViewHolder, position: Int) =
        holder.bind(text, action)

    override fun createHolder(view: View) = TextViewHolder(view)
}
