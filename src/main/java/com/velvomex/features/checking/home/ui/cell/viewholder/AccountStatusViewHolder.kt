/*
 * Binds a row with a fixed header and three optional parts: a value text, a caption and an action
 * button. Each optional part is shown only when its argument is non-null and collapsed otherwise.
 * The caption and the button are wired to separate click callbacks.
 */
package com.velvomex.features.checking.home.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.home.HomeLayouts
import com.velvomex.features.checking.home.databinding.HomeButtonBinding

class AccountStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeButtonBinding.bind(itemView)

    fun bindCell(
        header: CharSequence,
        date: CharSequence?,
        note: CharSequence?,
        actionText: CharSequence?,
        onPrimaryClick: (() -> Unit)?,
        onSecondaryClick: (() -> Unit)?,
    ) {
        // A null value sets the view to GONE but leaves its earlier text in place, so a recycled
        // holder hides stale content rather than clearing it.
        if (date != null) {
            binding.checkingValueText.text = date
            binding.checkingValueText.visibility = View.VISIBLE
        } else {
            binding.checkingValueText.visibility = View.GONE
        }

        if (note != null) {
            binding.checkingCaptionText.text = note
            binding.checkingCaptionText.visibility = View.VISIBLE
        } else {
            binding.checkingCaptionText.visibility = View.GONE
        }

        if (actionText != null) {
            binding.checkingActionButton.text = actionText
            binding.checkingActionButton.visibility = View.VISIBLE
        } else {
            binding.checkingActionButton.visibility = View.GONE
        }

        binding.checkingSubtitleText.text = header
        // Both listeners are replaced on every bind, so a recycled holder never fires the previous
        // row's callbacks. A null callback still leaves the view clickable, but a tap does
        // nothing.
        binding.checkingCaptionText.setOnClickListener { onSecondaryClick?.invoke() }
        binding.checkingActionButton.setOnClickListener { onPrimaryClick?.invoke() }
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeButtonLayout),
    }
}
