package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.ui.core.viewmodel.UiText

/**
 * Just a simple text view
 *
 * @param layout The layout to use for the cell
 * @param text The text to display
 * @param onClick Lambda which is called when clicking on the text view
 */
class TextCellModel(
    layout: TextViewHolder.ThemedLayouts,
    text: CharSequence,
    val onClick: (() -> Unit)? = null,
) : Cell<RecyclerView.ViewHolder>(
    layoutRes = layout.layoutId,
    partialBind = true,
    themeRes = layout.styleRes,
) {
    /**
     * Wrapping the text in a data class lets getContentHash follow the text.
     */
    data class PartialBinding(
        var text: UiText.CharSequenceText,
    )

    private val state = PartialBinding(
        text = UiText.CharSequenceText(text),
    )

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindText(holder as TextViewHolder, position)

    /**
     * Only the text feeds this hash, so a different onClick alone does not alter it.
     */
    override fun getContentHash(): Int = state.hashCode()

    /**
     * The style comes from layout.styleRes on the cell, not from this bind.
     */
    @VisibleForTesting
    fun bindText(
        holder: TextViewHolder,
        position: Int,
    ) = holder.setText(
        state.text,
        onClick,
    )

    override fun createHolder(view: View): TextViewHolder = TextViewHolder(view)
}
