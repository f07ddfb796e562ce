/*
 * Fills a card banner with a title, an optional message, a primary button, a secondary button and
 * an icon. Every listener is set again on each bind, replacing those of the previous item.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.MaterialCardCellBinding
import com.velvomex.ui.core.extensions.setTextOrHide

public class BannerViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    public enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(CellLayouts.bannerDefault),
        NEGATIVE_CTA(CellLayouts.bannerNegativeCta),
    }

    private val binding = MaterialCardCellBinding.bind(itemView)

    public fun bind(
        useCompatPadding: Boolean,
        header: CharSequence,
        message: CharSequence?,
        primaryCta: CharSequence?,
        listener: () -> Unit,
        destructiveCta: (() -> Unit)?,
        tertiaryCta: CharSequence?,
        tertiaryCtaClick: (() -> Unit)?,
    ) {
        binding.root.useCompatPadding = useCompatPadding
        binding.title.text = header
        binding.subtitle.setTextOrHide(message)
        
        binding.primaryButton.setTextOrHide(primaryCta)
        binding.primaryButton.setOnClickListener { listener() }

        // The secondary button shows tertiaryCta and runs tertiaryCtaClick. With a null callback,
        // its tap does nothing.
        binding.secondaryButton.setTextOrHide(tertiaryCta)
        binding.secondaryButton.setOnClickListener { tertiaryCtaClick?.invoke() }

        // The icon appears only when destructiveCta is given, so its listener has something to
        // call.
        binding.icon.isVisible = destructiveCta != null
        binding.icon.setOnClickListener { destructiveCta?.invoke() }
    }
}
