/*
 * Binds a text cell that shows one drawable beside its text and runs an optional callback on tap.
 * setTextWithDrawable sets the text and the listener, loads the drawable from its resource id,
 * then places it on one of four sides chosen by DrawablePositon. Layouts offers two layouts, each
 * carrying its layout resource id.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.TextViewAltBinding
import com.velvomex.designcomponents.cells.utils.DrawablePositon

class TextViewWithDrawableViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = TextViewAltBinding.bind(itemView)

    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(CellLayouts.textWithDrawable),
        BodyDark(CellLayouts.textWithDrawableBodyDark)
    }

    /**
     * Executes click listener set for this cell - if any
     */
    private fun runClickListener(onClick: (() -> Unit)?, view: View) {
        onClick?.invoke()
    }

    fun setTextWithDrawable(
        text: CharSequence,
        @DrawableRes drawableResource: Int,
        drawablePosition: DrawablePositon,
        onClick: (() -> Unit)?
    ) {
        binding.textView.text = text
        // A listener is set even when onClick is null. runClickListener then ignores the tap.
        itemView.setOnClickListener { runClickListener(onClick, it) }

        // The drawable is resolved with the item's context, so it follows that context's theme.
        val drawable = ContextCompat.getDrawable(itemView.context, drawableResource)
        when (drawablePosition) {
            // The relative setter takes the slots start, top, end and bottom in that order, and
            // sizes the drawable to its intrinsic bounds. Each branch fills one slot and passes
            // null for the rest, which clears any drawable left from an earlier bind. For example,
            // END puts the drawable in the third slot.
            DrawablePositon.START -> binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
            DrawablePositon.END -> binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            DrawablePositon.TOP -> binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
            DrawablePositon.BOTTOM -> binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                drawable
            )
        }
    }
}
