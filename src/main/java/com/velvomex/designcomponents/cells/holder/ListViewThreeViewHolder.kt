package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellTextBarrierBinding
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * View holder for cell layout with 5 text elements.
 */
class ListViewThreeViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Cell binding.
     */
    private val binding = CellTextBarrierBinding.bind(itemView)

    /**
     * Invoke on click.
     *
     * @param onClick - function to be invoked on click.
     * @param view - view clicked.
     */
    private fun invokeOnClick(onClick: (() -> Unit)?, view: View) {
        onClick?.invoke()
    }

    /**
     * Bind data to view holder.
     *
     * @param header - header text.
     * @param firstText - description text.
     * @param amount - amount text.
     * @param subtitleText - caption text.
     * @param footerText - pending text.
     * @param icon - image resource.
     * @param inlineIcon - drawable shown before the description text.
     * @param isChevronEnabled - have chevron set.
     * @param onClick - onClick callback.
     */
    fun bind(
        header: String,
        firstText: String?,
        amount: CharSequence,
        subtitleText: CharSequence?,
        footerText: String?,
        icon: IconResource?,
        inlineIcon: IconResource.DrawableRes?,
        isChevronEnabled: Boolean,
        onClick: (() -> Unit)?,
    ) {
        binding.secondText.text = header

        binding.firstText.setTextOrHide(firstText)
        // The relative order is start, top, end, bottom, and 0 means no drawable. A null
        // inlineIcon therefore clears a start icon left by a previously bound item.
        binding.firstText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            inlineIcon?.drawableRes ?: 0,
            0,
            0,
            0,
        )

        binding.titleText.text = amount

        binding.subtitleText.setTextOrHide(subtitleText)

        binding.footerText.setTextOrHide(footerText)

        // Must come before isClickable, because setting a listener forces the view clickable. A
        // null onClick leaves the row not clickable and its taps do nothing.
        itemView.setOnClickListener { invokeOnClick(onClick, it) }
        itemView.isClickable = onClick != null

        binding.leadingIcon.loadImage(icon)
        binding.trailingIcon.isVisible = isChevronEnabled
    }

    /**
     * View holder layout type variant.
     */
    enum class Layout(@LayoutRes val id: Int) {
        /**
         * Default cell layout.
         */
        DEFAULT(CellLayouts.listViewThree),

        /**
         * Credit cell layout.
         */
        CREDIT(CellLayouts.listViewThreeCredit),
    }
}
