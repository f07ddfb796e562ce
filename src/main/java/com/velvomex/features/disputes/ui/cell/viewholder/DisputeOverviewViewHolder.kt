package com.velvomex.features.disputes.ui.cell.viewholder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.disputes.DisputeLayoutIds
import com.velvomex.features.disputes.databinding.DisputeCardBinding
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * View holder for dispute overview information.
 *
 * The [DisputeOverviewViewHolder] class binds and manages the view for displaying dispute details,
 * including category, amount, state, reason and call to action. The card view is clickable only
 * while a call to action is shown.
 * @constructor Creates a [DisputeOverviewViewHolder].
 * @param itemView The view to be used as the view holder's root.
 */
class DisputeOverviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bound once per holder. Every field below is reassigned on each bind because the holder is
     * recycled across rows.
     */
    private val binding = DisputeCardBinding.bind(itemView)

    /** The state label background from the layout, restored when a row has no icon resource. */
    private val defaultDateBackground = binding.dateView.background

    /**
     * Enumerates the available layouts for this view holder.
     * @property DEFAULT The resource ID for the default layout.
     * @constructor Creates an enum entry with the specified [layoutId].
     */
    enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(DisputeLayoutIds.disputeCardLayout)
    }

    /**
     * Binds the data to the view holder.
     * @param categoryName The name of the category to be displayed.
     * @param subtitle The call-to-action text; hidden when null, and the card is clickable only when present.
     * @param date The state text; the state label is hidden when null.
     * @param amountLabel The amount to be displayed.
     * @param disputeReasonLabel The dispute reason to be displayed.
     * @param iconSpace The background resource for the state label, or null to use the layout's default.
     * @param disputeClickListener The action to run when the card view is clicked.
     */
    fun bind(
        categoryName: CharSequence,
        subtitle: CharSequence?,
        date: CharSequence?,
        amountLabel: CharSequence,
        disputeReasonLabel: CharSequence,
        @DrawableRes iconSpace: Int?,
        disputeClickListener: () -> Unit,
    ) {
        // A null iconSpace restores the layout's background, so a recycled holder does not keep
        // the background from its previous row.
        if (iconSpace != null) binding.dateView.setBackgroundResource(iconSpace) else binding.dateView.background = defaultDateBackground
        binding.statusView.text = categoryName
        binding.subtitleView.text = amountLabel
        // Visibility and text both follow date, so a null date hides the label instead of showing
        // an empty one.
        binding.dateView.isVisible = date != null
        binding.dateView.text = date
        binding.amountView.text = disputeReasonLabel
        binding.titleView.setTextOrHide(subtitle)
        binding.cardView.setOnClickListener {
            disputeClickListener()
        }
        // This must stay after setOnClickListener, because that call makes the view clickable
        // again. Without it, a card with no call to action would still respond to taps.
        binding.cardView.isClickable = subtitle != null
    }
}
