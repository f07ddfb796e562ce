/*
 * Binds a tile with an image and a styled call-to-action text whose colour comes from a theme
 * attribute passed in by the caller; taps on the root call the listener.
 */
package com.velvomex.features.simplehome.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.load as bindImage
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.features.simplehome.R
import com.velvomex.features.simplehome.databinding.WelcomeTileBinding
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.uicore.extensions.resolveThemeColor
import com.velvomex.uicore.extensions.setTextWithStyle

class WelcomeTileViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = WelcomeTileBinding.bind(itemView)

    fun bind(
        ctaText: CharSequence,
        textColorAttr: Int,
        icon: ImageResource?,
        listener: () -> Unit,
    ) {
        binding.imageView.bindImage(icon)
        binding.cta.setTextWithStyle(
            ctaText,
            ThemeAssets.ctaTextAppearance,
            binding.cta.context.resolveThemeColor(textColorAttr),
            0,
        )

        binding.root.setOnClickListener { listener() }
    }

    /**
     * Both layouts are bound through WelcomeTileBinding, so link_payment_method_tile must contain
     * the views that binding looks up, or bind fails.
     */
    enum class Layout(val id: Int) {
        DEFAULT(R.layout.welcome_tile),
        LINK_PAYMENT_METHOD(R.layout.link_payment_method_tile)
    }
}
