/*
 * Shows a score as a progress bar, with a percent label that moves along the bar and shows the
 * rounded score change. bindHeader either sets the final progress at once or, on first layout with
 * a change of at least one point, animates from the earlier score for one second. Every animation
 * frame goes through applyProgress, which moves the bar and the label together.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewholder

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisLayouts
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisStrings
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationProgressBinding
import com.velvomex.ui.core.extensions.setTextWithLinks
import kotlin.math.roundToInt

class BreakdownHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = DiversificationProgressBinding.bind(itemView)

    /**
     * Held so the next bind can cancel an animation still running on a recycled holder.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Progress is score times 100, so dividing by 10000 turns a score of 72.5 (progress 7250) into
     * a bias of 0.725.
     */
    private fun Int.toFraction() = this / 10000.0F

    private fun Int.formatScoreChange() =
        when {
            this > 0 -> binding.root.resources.getString(
                DiversificationAnalysisStrings.positiveScoreChange,
                this.toString()
            )
            else -> this.toString()
        }

    /**
     * Only changes that round to at least one point either way count; a rounded change of 0 keeps
     * the label hidden.
     */
    private fun Int.isSignificantChange() = this >= 1 || this <= -1

    private fun applyProgress(progress: Int) {
        binding.percentView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            horizontalBias = progress.toFraction()
        }

        binding.progressBar.progress = progress
    }

    fun bindHeader(
        header: CharSequence,
        score: Float,
        scoreChange: Float,
    ) {
        progressAnimator?.cancel()
        progressAnimator = null
        val roundedChange = scoreChange.roundToInt()
        val progress = (100 * score).toInt()

        binding.titleView.setTextWithLinks(header)

        if (roundedChange.isSignificantChange()) {
            binding.percentView.text = roundedChange.formatScoreChange()
        }

        // Animation runs only while the bar still awaits layout, such as on first display. For
        // score 72.5 and change 3.4, which rounds to 3, the bar starts at 6950 and animates to
        // 7250, while the starting bias uses the unrounded change: (72.5 - 3.4) / 100 = 0.691.
        if (roundedChange.isSignificantChange() && binding.progressBar.isLayoutRequested) {
            val previousProgress = progress - (roundedChange * 100)
            binding.progressBar.progress = previousProgress
            binding.percentView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val relativeChange = (score - scoreChange) / 100.0F
                horizontalBias = relativeChange
            }

            progressAnimator = ValueAnimator.ofInt(previousProgress, progress)
                .setDuration(PROGRESS_ANIMATION_DURATION_MS)
                .apply {
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener {
                        applyProgress(it.animatedValue as Int)
                    }
                    start()
                }
        } else {
            applyProgress(progress)
        }

        binding.percentView.isVisible = roundedChange.isSignificantChange()
    }

    enum class Layout(val id: Int) {
        DEFAULT(id = DiversificationAnalysisLayouts.detailLayout),
    }

    companion object {
        private const val PROGRESS_ANIMATION_DURATION_MS = 1000L
    }
}
