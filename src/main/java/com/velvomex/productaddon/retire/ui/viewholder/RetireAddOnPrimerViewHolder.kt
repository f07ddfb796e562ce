/*
 * Shows one primer line in a row: bind sets the label text and passes the icon resource to the
 * loadImage extension on the icon view.
 */
package com.velvomex.productaddon.retire.ui.viewholder

import android.view.View
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.applegacy.LayoutIds
import com.velvomex.applegacy.databinding.ImageTextBinding
import androidx.recyclerview.widget.RecyclerView

class RetireAddOnPrimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ImageTextBinding.bind(itemView)

    fun bind(
        text: CharSequence,
        startIcon: IconResource
    ) {
        binding.label.text = text

        binding.icon.loadImage(startIcon)
    }

    /**
     * Holds one theme, Default, whose layout id the primer cell passes to its base class.
     */
    enum class ThemedLayouts constructor(val layoutId: Int) {
        Default(LayoutIds.image_text),
    }
}
