package com.velvomex.designcomponents.cells.model

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.TextViewWithDrawableViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewWithDrawableViewHolder.Layouts
import com.velvomex.designcomponents.cells.utils.DrawablePositon

/**
 * A cell that contains text with a drawable with a configurable position
 *
 * @param layout The layout to use for this cell, defaults to [Layouts.DEFAULT]
 * @param text The text to display
 * @param drawableRes The drawable resource to display alongside the text
 * @param drawablePosition The position of the drawable
 * @param onClick Callback when clicking on this cell, defaults to null
 */
class TextWithDrawableCellModel(
    layout: Layouts = Layouts.DEFAULT,
    private val text: CharSequence,
    private val drawableRes: Int,
    private val drawablePosition: DrawablePositon = DrawablePositon.START,
    private val onClick: (() -> Unit)? = null
) : Cell<RecyclerView.ViewHolder>(layout.layoutId) {

    /**
     * The holder must be a TextViewWithDrawableViewHolder from createHolder, or the cast throws.
     */
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) =
        bindTextWithDrawable(holder as TextViewWithDrawableViewHolder, position)

    @VisibleForTesting
    fun bindTextWithDrawable(holder: TextViewWithDrawableViewHolder, position: Int) {
        // drawableRes is a resource id. drawablePosition defaults to START, and a null onClick is
        // passed through unchanged.
        holder.setTextWithDrawable(text, drawableRes, drawablePosition, onClick)
    }

    override fun createHolder(view: View): TextViewWithDrawableViewHolder = TextViewWithDrawableViewHolder(view)

}
