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
        // Each optional field sets visibility in both branches because recycled holders keep the
        // previous bind's state; a null value hides the view.
        if (date != null) {
            binding.dateText.text = date
            binding.dateText.visibility = View.VISIBLE
        } else {
            binding.dateText.visibility = View.GONE
        }

        if (note != null) {
            binding.noteText.text = note
            binding.noteText.visibility = View.VISIBLE
        } else {
            binding.noteText.visibility = View.GONE
        }

        if (actionText != null) {
            binding.actionButton.text = actionText
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }

        binding.amountText.text = header
        // Listeners are replaced on every bind; a null callback leaves the view clickable but the
        // click does nothing.
        binding.noteText.setOnClickListener { onSecondaryClick?.invoke() }
        binding.actionButton.setOnClickListener { onPrimaryClick?.invoke() }
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeButtonLayout),
    }
}
