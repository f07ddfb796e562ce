/*
 * Fills one promotion row from plain values, with shared lookups for the regular and highlighted
 * layouts and a split only on the highlighted flag. Icon, header, caption, CTA icon and coupon
 * code are set in both cases. A highlighted row then wires a learn-more button and a terms link. A
 * regular row instead makes the whole item clickable and shows the CTA description as text.
 */
package com.velvomex.features.solutions.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.features.solutions.SolutionsLayoutIds
import com.velvomex.features.solutions.SolutionsViewIds
import com.velvomex.features.solutions.repo.domain.model.HighlightReason2
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * The ViewHolder used to inflate the view that handles the promotions inside of Solutions.
 * This holder handles both the non-high-lighted promotions and the highlight promotions.
 */
class PartnerPromoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindPromo(
        highlighted: Boolean,
        icon: IconResource?,
        header: String,
        caption: String?,
        cta: IconResource?,
        couponCode: CharSequence?,
        ctaDescription: CharSequence,
        terms: HighlightReason2?,
        learnMore: (() -> Unit)?,
        tapBanner: (() -> Unit)?,
    ) {
        itemView.findViewById<ImageView>(SolutionsViewIds.icon).loadImage(icon)
        itemView.findViewById<TextView>(SolutionsViewIds.header).text = header
        itemView.findViewById<TextView>(SolutionsViewIds.caption).setTextOrHide(caption)

        val container = itemView.findViewById<View>(SolutionsViewIds.promoContainer)

        itemView.findViewById<ImageView>(SolutionsViewIds.ctaActionIcon).loadImage(cta)

        container.findViewById<TextView>(CellViewIds.label)
            .setTextOrHide(couponCode)
        // The coupon container shows only when a coupon code is given. A null code hides the whole
        // container, not just its label.
        container.isVisible = couponCode != null
        itemView.findViewById<View>(SolutionsViewIds.headerCaptionContainer).isVisible = cta != null

        // This branch looks up learnMoreButton and termsButton, so the inflated layout must
        // contain both. The terms and tapBanner arguments are read only in this branch.
        if (highlighted) {
            itemView.findViewById<Button>(SolutionsViewIds.learnMoreButton).setOnClickListener { learnMore?.invoke() }

            itemView.findViewById<Button>(SolutionsViewIds.learnMoreButton).text = ctaDescription

            // A null terms clears the text, but the terms view keeps its click listener.
            itemView.findViewById<TextView>(SolutionsViewIds.termsButton).text = terms?.title
            itemView.findViewById<TextView>(SolutionsViewIds.termsButton).setOnClickListener {
                tapBanner?.invoke()
            }
        } else {
            // The listener is set even when learnMore is null, so the row then stays clickable and
            // a tap does nothing.
            itemView.setOnClickListener { learnMore?.invoke() }

            itemView.findViewById<TextView>(SolutionsViewIds.ctaDescription).text = ctaDescription
        }
    }

    /**
     * The layout chosen for inflation must match the highlighted flag later passed to bindPromo,
     * since each branch looks up its own view ids.
     */
    enum class Layout(val id: Int) {
        DEFAULT(SolutionsLayoutIds.partnerPromo),
        HIGHLIGHTED(SolutionsLayoutIds.partnerPromoHighlighted),
    }
}
