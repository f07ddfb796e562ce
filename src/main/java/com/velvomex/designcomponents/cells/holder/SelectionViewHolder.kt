/*
 * Binds a selectable card with a caption, a title, an optional icon and a selected state, and
 * forwards taps on the content area to a selection callback. setContent sets every part, then the
 * selected state, then the listener. setSelectedState can be called alone later to change only the
 * highlight without rebinding the rest.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayoutProvider
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.MaterialCardDetailBinding

class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = MaterialCardDetailBinding.bind(itemView)

    // Layouts of the selection cell
    interface CheckboxLayout : CellLayoutProvider

    object SelectionDefault : CheckboxLayout {
        @AnyRes
        override fun getLayoutRes(): Int = CellLayouts.selectionCell
    }

    private fun runSelectionListener(
        selectionListener: () -> Unit,
        view: View
    ) {
        selectionListener()
    }

    fun setContent(
        title: CharSequence,
        description: CharSequence,
        @DrawableRes icon: Int?,
        selected: Boolean,
        showIcon: Boolean,
        selectionListener: () -> Unit
    ) {
        binding.caption.text = title
        binding.title.text = description

        // The subtitle's visibility follows showIcon, while the icon's own visibility follows
        // whether icon is non-null.
        binding.subtitle.isVisible = showIcon
        val hasIcon = icon != null
        binding.icon.apply {
            // A null icon skips setImageResource, so the earlier image stays in the view but is
            // hidden by the next step.
            if (icon != null) {
                setImageResource(icon)
            }
            isVisible = hasIcon
        }

        setSelectedState(selected)

        binding.content.setOnClickListener {
            runSelectionListener(selectionListener, it)
        }
    }

    fun setSelectedState(selected: Boolean) {
        binding.content.isSelected = selected
    }
}
