/*
 * Holds the view for a goal tile and fills it through bindGoal, which sets the name, the optional
 * subtitles, the icon, click handling and a progress bar. Two tints are captured when the holder
 * is created: the theme accent and the tint the progress bar had from its layout. Each bind picks
 * one of them from isHighlighted, so a recycled holder returns to the layout tint instead of
 * keeping the accent.
 */
package com.velvomex.features.checking.design.cell.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.setImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.checking.design.DesignIds
import com.velvomex.features.checking.design.databinding.GoalTileBinding
import com.velvomex.theme.ThemeColors
import com.velvomex.uicore.extensions.ContextExtensions
import com.velvomex.ui.core.extensions.setTextOrHide as setOptionalText
class GoalTileViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val binding = GoalTileBinding.bind(itemView)
    private val accentTint: ColorStateList = ContextExtensions.resolveColor(itemView.context, ThemeColors.accent).let(ColorStateList::valueOf)
    /**
     * This is read before any bind touches the bar, so it keeps the layout's original tint, which
     * may be null, for tiles that are not highlighted.
     */
    private var progressTint: ColorStateList? = binding.progressBar.progressTintList

    fun bindGoal(
        partitionName: String,
        balance: CharSequence,
        subtitle1: String?,
        subtitle2: String?,
        startIcon: ImageResource,
        progress: Int?,
        isHighlighted: Boolean,
        clickListener: () -> Unit,
    ) = with(binding) {
        partitionNameTextView.text = partitionName
        setOptionalText(goalDateTextView, subtitle1)
        balanceTextView.text = balance
        setOptionalText(goalAmountTextView, subtitle2)
        itemView.setOnClickListener { clickListener() }
        imageView.setImage(startIcon)
        // A null progress hides the bar and leaves its previous value in place; the bar is shown
        // and its value set only when progress is present.
        progressBar.visibility = if (progress != null) View.VISIBLE else View.GONE
        progress?.also(progressBar::setProgress)
        if(isHighlighted) {
            progressBar.progressTintList = accentTint
        } else {
            progressBar.progressTintList = progressTint
        }
    }

    enum class Layout(val id: Int) {
        DEFAULT(DesignIds.goalTile)
    }
}
