/*
 * Shows one partner promotion as a list cell. The constructor captures every displayed value plus
 * optional click and dismiss callbacks, and a bind forwards all of them to
 * PartnerPromoViewHolder.bindPromo in a single call. The layout id comes from the Layout passed
 * in, or DEFAULT when none is given. Only the full bind is overridden, so each bind sets every
 * field again.
 */
package com.velvomex.features.solutions.ui.viewmodel

import android.view.View
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.solutions.repo.domain.model.HighlightReason2
import com.velvomex.features.solutions.ui.viewholder.PartnerPromoViewHolder

class PartnerPromoAdapter(
    private val layout: PartnerPromoViewHolder.Layout = PartnerPromoViewHolder.Layout.DEFAULT,
    private val highlighted: Boolean = false,
    private val icon: IconResource?,
    private val header: String,
    private val subtitle: String? = null,
    private val ctaIcon: IconResource?,
    private val body: CharSequence?,
    private val ctaText: CharSequence,
    private val offer: HighlightReason2?,
    private val onClick: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) : Cell<PartnerPromoViewHolder>(layout.id) {

    override fun onBind(holder: PartnerPromoViewHolder, position: Int) {
        bindPromo(holder, position)
    }

    private fun bindPromo(holder: PartnerPromoViewHolder, position: Int) {
        // Argument order must match bindPromo's parameters, and several share a type (the two
        // IconResource? values, the CharSequence values), so swapping two of them would still
        // compile.
        holder.bindPromo(
            highlighted,
            icon,
            header,
            subtitle,
            ctaIcon,
            body,
            ctaText,
            offer,
            onClick,
            onDismiss
        )
    }

    override fun createHolder(view: View): PartnerPromoViewHolder = PartnerPromoViewHolder(view)
}
