package com.velvomex.designcomponents.cellslegacy.holder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cellslegacy.LegacyLayoutIds
import com.velvomex.designcomponents.cellslegacy.databinding.CheckableItemBinding
import com.velvomex.designcomponents.cellslegacy.model.AlertStatus
import com.velvomex.ui.core.extensions.setTextOrHide

class SimpleRedirectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = CheckableItemBinding.bind(itemView)

    private fun invokeListener(listener: (() -> Unit)?, view: View) {
        listener?.invoke()
    }

    /**
     * Bind cell data to an inflated cell view.
     *
     * @param header title of the cell
     * @param subtitle Optional subtitle string
     * @param alertStatus status of the item - determines the cell icon displayed
     * @param iconDrawable Drawable icon.
     * @param listener Listener for click events on the cell
     */
    fun bind(
        header: CharSequence,
        subtitle: CharSequence?,
        alertStatus: AlertStatus,
        iconDrawable: Drawable?,
        listener: (() -> Unit)?
    ) {
        binding.titleView.text = header

        binding.subtitleView.setTextOrHide(subtitle)

        // The checked state tells FAILURE apart from SUCCESS. A null drawable keeps the image
        // already on the icon, which may come from an earlier bind.
        when (alertStatus) {
            // If the status is not defined, hide the icon
            AlertStatus.UNDEFINED -> binding.checkableIcon.visibility = View.GONE
            AlertStatus.FAILURE -> {
                binding.checkableIcon.visibility = View.VISIBLE
                binding.checkableIcon.isChecked = false
                iconDrawable?.let {
                    binding.checkableIcon.setImageDrawable(iconDrawable)
                }
            }
            AlertStatus.SUCCESS -> {
                binding.checkableIcon.visibility = View.VISIBLE
                binding.checkableIcon.isChecked = true
                iconDrawable?.let {
                    binding.checkableIcon.setImageDrawable(iconDrawable)
                }
            }
        }

        // Without a listener the cell is disabled. The click handler is still set, but it does
        // nothing.
        binding.root.isEnabled = listener != null
        binding.root.setOnClickListener{ invokeListener(listener, it) }
    }

    /**
     * List of layouts that can be represented by this holder.
     */
    enum class Layouts(val layoutId: Int) {
        REDIRECT(LegacyLayoutIds.errorLayout),
        REDIRECT_DISABLED(LegacyLayoutIds.toolbarLayout),
    }
}
