/*
 * Binds a home notification with a header, a body, optional call-to-action text and an optional
 * dismiss icon, and routes taps to two separate callbacks.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.HomeNotificationBinding
import com.velvomex.ui.core.extensions.setTextOrHide as setOptionalText
import com.velvomex.uicore.extensions.setTextValue

class HomeNotificationViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeNotificationBinding.bind(itemView)

    fun bind(
        headerText: CharSequence,
        bodyText: CharSequence,
        ctaText: CharSequence?,
        showDismissIcon: Boolean,
        onCtaClickListener: () -> Unit,
        onDismissClickListener: () -> Unit,
    ) {
        binding.header.setTextValue(headerText)
        binding.body.setTextValue(bodyText)

        // ctaText may be null, and it goes to the setOptionalText helper rather than being
        // assigned directly.
        binding.cta.setOptionalText(ctaText)

        // Setting isVisible to false sets the icon to GONE, so it takes no space when dismissal is
        // not offered.
        binding.dismissIcon.isVisible = showDismissIcon

        binding.dismissIcon.setOnClickListener { onDismissClickListener() }
        // The whole root, not only the cta view, triggers the CTA callback. Taps on the dismiss
        // icon are handled by that icon's own listener instead.
        binding.root.setOnClickListener { onCtaClickListener() }
    }

    enum class Layout(val id: Int) {
        DEFAULT(R.layout.home_notification)
    }
}
