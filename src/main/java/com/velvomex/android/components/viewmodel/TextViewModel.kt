/*
 * Binds truncated text, with a call-to-action label, style, optional color, color resource and
 * listener, to a TruncatedTextViewHolder under the textCell theme. The caller picks the layout,
 * but createHolder always builds a TruncatedTextViewHolder, which onBind casts to.
 */
package com.velvomex.android.components.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.ThemeIds
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewholder.TruncatedTextViewHolder
import com.velvomex.android.recyclerview.Cell

/**
 * Basic text view model
 */
class TextViewModel(
    layout: TextViewHolder.Layouts,
    private val text: CharSequence,
    private val ctaText: CharSequence,
    private val textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR,
    private val textColor: TextViewHolder.TextColor? = null,
    private val colorRes: Int,
    private val listener: () -> Unit,
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = layout.layoutId,
    themeRes = ThemeIds.textCell
) {
    /**
     * The cast relies on createHolder, since the holder type does not depend on the chosen layout.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int) =
        bindText(viewHolder as TruncatedTextViewHolder, position)

    fun bindText(viewHolder: TruncatedTextViewHolder, position: Int) {
        // textColor may be null and is passed through together with colorRes, unchanged.
        viewHolder.bindTruncated(text, ctaText, textStyle, textColor, colorRes, listener)
    }

    override fun createHolder(view: View): TruncatedTextViewHolder {
        return TruncatedTextViewHolder(view)
    }
}
