/*
 * Binds the card layout that shows a check's front and back images. Both images are loaded from
 * files. Taps on the two icons and two texts are routed to the front or back callback.
 */
package com.velvomex.features.checking.mrdc.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.mrdc.MrdcLayouts
import com.velvomex.features.checking.mrdc.databinding.MrdcCardBinding
import com.velvomex.picasso.ImageLoaderUtil

class CheckFrontBackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Supplies the layout id used by CheckFrontBackCell, and the binding below expects that card
     * layout.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(MrdcLayouts.layoutCard)
    }

    /**
     * Bound once per holder and reused on every bindImages call.
     */
    private val binding = MrdcCardBinding.bind(itemView)

    fun bindImages(
        frontImage: CheckImageFront,
        backImage: CheckImageBack,
        frontImageClickListener: () -> Unit,
        backImageClickListener: () -> Unit
    ) {

        ImageLoaderUtil.getInstance().loadImageFromFile(frontImage.image, binding.iconPrimary)
        ImageLoaderUtil.getInstance().loadImageFromFile(backImage.image, binding.iconSecondary)
        // Front taps come from the primary icon and subtitle text, and back taps from the
        // secondary icon and title text. Each bind replaces the previous listeners.
        binding.iconPrimary.setOnClickListener { frontImageClickListener() }
        binding.subtitleText.setOnClickListener { frontImageClickListener() }
        binding.iconSecondary.setOnClickListener { backImageClickListener() }
        binding.titleText.setOnClickListener { backImageClickListener() }
    }
}
