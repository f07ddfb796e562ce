/*
 * Draws a stacked breakdown bar together with a matching legend for a list of breakdown items.
 * bindItems clears both containers, then inflates one tinted icon per item into the constraint
 * container and one tinted label row per item into the list container. It then builds a
 * ConstraintSet that pins each icon to the top, bottom and start edges and sizes it by the item's
 * barSize. The icons overlap from the start edge, so the order they are added decides which one is
 * drawn on top.
 */
package com.velvomex.features.invest.signup.smart.ui.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupConstraintBinding
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupImageBinding
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupRowBinding
import com.velvomex.features.invest.signup.smart.ui.viewmodel.PortfolioCreateRoboBreakdownModel

class PortfolioCreateRoboBreakdownViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = SmartSignupConstraintBinding.bind(itemView)
    private val inflater = LayoutInflater.from(itemView.context)

    private fun createIconView(item: PortfolioCreateRoboBreakdownModel.BreakdownItem): ImageView =
        SmartSignupImageBinding.inflate(
            inflater,
            binding.constraintContainer,
            false
        ).apply {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(item.color))
            // ConstraintSet addresses views by id, and every inflated copy would otherwise carry
            // the same id from the layout. Each icon therefore gets a fresh id so its constraints
            // apply to it alone.
            imageView.id = View.generateViewId()
        }.root

    private fun createLabelRow(item: PortfolioCreateRoboBreakdownModel.BreakdownItem): LinearLayout =
        SmartSignupRowBinding.inflate(
            inflater,
            binding.listContainer,
            false
        ).apply {
            ImageViewCompat.setImageTintList(iconImage, ColorStateList.valueOf(item.color))
            amountText.text = item.title
            subtitleText.text = item.description
        }.root


    internal fun bindItems(items: List<PortfolioCreateRoboBreakdownModel.BreakdownItem>) {
        // Clearing first lets a recycled holder be rebound with a new list without keeping views
        // from the previous item.
        binding.constraintContainer.removeAllViews()
        binding.listContainer.removeAllViews()

        // Pairs each icon with its barSize, which is the fraction of the container width the icon
        // should span.
        val iconViewsAndWeights = mutableListOf<Pair<ImageView, Float>>()

        // Items are walked last to first. Each icon is appended, so the first item's icon is added
        // last and is drawn over the others. Each label row is inserted at index 0, which restores
        // the original order in the legend. For items A, B, C, the icons are added as C, B, A and
        // the rows end up as A, B, C.
        items.reversed().forEach { item ->
            iconViewsAndWeights += createIconView(item).also {
                binding.constraintContainer.addView(it)
            } to item.barSize

            binding.listContainer.addView(
                createLabelRow(item),
                0
            )
        }

        androidx.constraintlayout.widget.ConstraintSet().also { constraintSet ->
            constraintSet.clone(binding.constraintContainer)
            iconViewsAndWeights.forEach { (view, weight) ->
                constraintSet.connect(
                    view.id,
                    androidx.constraintlayout.widget.ConstraintSet.BOTTOM,
                    binding.constraintContainer.id,
                    androidx.constraintlayout.widget.ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    view.id,
                    androidx.constraintlayout.widget.ConstraintSet.START,
                    binding.constraintContainer.id,
                    androidx.constraintlayout.widget.ConstraintSet.START
                )
                constraintSet.connect(
                    view.id,
                    androidx.constraintlayout.widget.ConstraintSet.TOP,
                    binding.constraintContainer.id,
                    androidx.constraintlayout.widget.ConstraintSet.TOP
                )

                // A weight of exactly 1 is pinned to the end edge so the icon spans the full
                // width. Any other weight is used as a percent width, so 0.4 covers 40% of the
                // container.
                if (weight == 1f) {
                    constraintSet.connect(
                        view.id,
                        androidx.constraintlayout.widget.ConstraintSet.END,
                        binding.constraintContainer.id,
                        androidx.constraintlayout.widget.ConstraintSet.END
                    )
                } else {
                    constraintSet.constrainPercentWidth(view.id, weight)
                }
            }
            // applyTo writes the collected constraints back onto the container's children. Without
            // this call, none of the connections above would take effect.
            constraintSet.applyTo(binding.constraintContainer)
        }
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(SmartSignupLayoutIds.portfolioCreateRoboBreakdown)
    }
}
