/*
 * Renders a list of breakdown items as overlapping bars inside one constraint layout, with a
 * matching legend in a second container. bindItems clears both containers, then walks the items in
 * reverse. For each item it inflates a tinted bar into contentLayout and a legend row into
 * container, and keeps the bar paired with its size. A ConstraintSet cloned from contentLayout
 * then pins every bar to the parent's top, bottom and start and sets its width, and is applied
 * once at the end. All bars share the start edge, so under default child drawing order the first
 * item, added last, is drawn on top.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioContainerBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioHeaderBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioImageBinding
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.model.SmartPortfolioBreakdownAdapter

internal class SmartPortfolioBreakdownViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds both target views: contentLayout for the bars and container for the legend rows.
     */
    private val binding = SmartPortfolioContainerBinding.bind(itemView)
    private val inflater = LayoutInflater.from(itemView.context)

    /**
     * The bar is inflated unattached (attachToParent false), so bindItems decides when to add it
     * to contentLayout.
     */
    private fun createColorView(
        item: SmartPortfolioBreakdownAdapter.BreakdownItem
    ): ImageView {
        val imageBinding =
            SmartPortfolioImageBinding.inflate(inflater, binding.contentLayout, false)
        ImageViewCompat.setImageTintList(
            imageBinding.imageView,
            ColorStateList.valueOf(item.color)
        )
        // ConstraintSet addresses views by id, so each bar needs an id of its own or its
        // constraints would mix with another bar's.
        imageBinding.imageView.id = View.generateViewId()
        return imageBinding.root
    }

    /**
     * The row's icon gets the same tint as its bar, which ties each legend row to its bar by
     * color.
     */
    private fun createLegendRow(item: SmartPortfolioBreakdownAdapter.BreakdownItem): LinearLayout {
        val headerBinding =
            SmartPortfolioHeaderBinding.inflate(inflater, binding.container, false)
        ImageViewCompat.setImageTintList(
            headerBinding.iconImage,
            ColorStateList.valueOf(item.color)
        )
        headerBinding.amountText.text = item.title
        headerBinding.titleText.text = item.description
        return headerBinding.root
    }

    fun bindItems(items: List<SmartPortfolioBreakdownAdapter.BreakdownItem>) {
        // Clearing both containers first lets a recycled holder be rebound without piling up old
        // views; an empty list leaves both containers empty and no constraints are added.
        binding.contentLayout.removeAllViews()
        binding.container.removeAllViews()
        // Each element pairs the added bar view with its barSize, for the constraint pass below.
        val breakdownItemViews = items.reversed().map { item ->
            createColorView(item).let { colorView ->
                binding.contentLayout.addView(colorView)
                colorView to item.barSize
            }.also {
                // Inserting at index 0 undoes the reversed iteration: items A, B, C are visited as C, B, A
                // and their legend rows show as A, B, C.
                binding.container.addView(createLegendRow(item), 0)
            }
        }
        ConstraintSet().run {
            // Cloning copies the current children's constraints, so applying the set does not drop
            // constraints on views that are not handled here.
            clone(binding.contentLayout)
            for ((view, barSize) in breakdownItemViews) {
                connect(
                    view.id,
                    ConstraintSet.BOTTOM,
                    binding.contentLayout.id,
                    ConstraintSet.BOTTOM,
                )
                connect(
                    view.id,
                    ConstraintSet.START,
                    binding.contentLayout.id,
                    ConstraintSet.START,
                )
                connect(
                    view.id,
                    ConstraintSet.TOP,
                    binding.contentLayout.id,
                    ConstraintSet.TOP,
                )
                // A full-size bar spans to the end; any other bar is sized by its fraction
                if (barSize == TOTAL_VALUE) {
                    connect(
                        view.id,
                        ConstraintSet.END,
                        binding.contentLayout.id,
                        ConstraintSet.END,
                    )
                } else {
                    // A barSize of 0.4f asks for a width of 40% of contentLayout; the check above
                    // uses exact equality, so a value such as 0.9999f is sized by percentage.
                    constrainPercentWidth(view.id, barSize)
                }
            }
            // Constraints take effect only when applied, after every bar has been connected.
            applyTo(binding.contentLayout)
        }
    }

    /**
     * The id is passed to Cell by the adapter as the layout for this holder.
     */
    enum class Layout(val id: Int) {
        DEFAULT(SmartPortfolioLayoutIds.sectionLayout)
    }

    private companion object {
        private const val TOTAL_VALUE = 1f
    }
}
