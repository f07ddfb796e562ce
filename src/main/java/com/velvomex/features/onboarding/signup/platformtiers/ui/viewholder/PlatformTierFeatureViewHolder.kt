/*
 * Binds one feature line inside a tier card. The feature name goes into the header text, and the
 * priority value is used directly as a drawable resource id for the back button image. The arrow
 * button appears only when a tooltip is given, and a tap passes that tooltip to the callback.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTierHeaderBinding

class PlatformTierFeatureViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding: PlatformTierHeaderBinding = PlatformTierHeaderBinding.bind(itemView)

    private fun resolveDrawable(
        drawableRes: Int,
    ): Drawable? = ContextCompat.getDrawable(itemView.context, drawableRes)

    fun bind(
        featureName: String,
        priority: Int,
        toolTip: ToolTip?,
        toolTipListener: (ToolTip) -> Unit,
    ) {
        binding.headerText.text = featureName
        binding.backButton.setImageDrawable(resolveDrawable(priority))
        if (toolTip != null) {
            binding.arrowButton.visibility = View.VISIBLE
            binding.arrowButton.setOnClickListener {
                toolTipListener(toolTip)
            }
        } else {
            binding.arrowButton.visibility = View.GONE
            // The empty lambda replaces any listener left from an earlier bind of this recycled
            // holder, so a hidden arrow cannot fire an old tooltip.
            binding.arrowButton.setOnClickListener {}
        }
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(layoutId = PlatformTierLayoutIds.buttonLayoutId),
    }
}
