/*
 * Describes a browse-investments card for a recycler list: it keeps the header, body,
 * call-to-action text, icon and callback, createHolder wraps the inflated view, and onBind
 * forwards all five stored values by name to the holder.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.BrowseInvestmentsViewHolder

class BrowseInvestmentsItem(
    layout: BrowseInvestmentsViewHolder.Layouts = BrowseInvestmentsViewHolder.Layouts.DEFAULT,
    private val header: CharSequence,
    private val body: CharSequence,
    private val ctaText: CharSequence,
    private val mediaResource: IconResource,
    private val onCtaClickListener: () -> Unit,
) : Cell<BrowseInvestmentsViewHolder>(layout.layoutId) {


    /**
     * The position is ignored, so the same values are bound wherever the card appears.
     */
    override fun onBind(holder: BrowseInvestmentsViewHolder, position: Int) {
        holder.bind(
            header = header,
            body = body,
            ctaText = ctaText,
            mediaResource = mediaResource,
            onCtaClickListener = onCtaClickListener
        )
    }

    override fun createHolder(root: View): BrowseInvestmentsViewHolder = BrowseInvestmentsViewHolder(root)
}
