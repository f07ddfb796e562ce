/*
 * Binds one feature row: the name goes into the title text, a drawable icon is shown only when a
 * resource id is given, and a tooltip control is shown only when a ToolTip exists. Clicking that
 * control hands the ToolTip to the caller's listener. Each bind call sets visibility and click
 * handling on both optional views, so a reused holder keeps nothing from its previous row.
 */
package com.velvomex.features.settings.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.features.settings.SettingsLayouts
import com.velvomex.features.settings.databinding.SettingsFooterBinding

class PlatformTierFeatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  enum class Layouts(val layoutId: Int) {
    DEFAULT(SettingsLayouts.platformTierFeature)
  }

  private val binding = SettingsFooterBinding.bind(itemView)

  fun bind(
    featureName: String,
    iconRes: Int?,
    toolTip: ToolTip?,
    toolTipListener: (toolTip: ToolTip) -> Unit,
  ) {
    binding.titleText.text = featureName

    // A null iconRes hides the icon view, so a recycled row never shows an earlier row's drawable.
    iconRes?.let {
      binding.enabled.visibility = View.VISIBLE
      binding.enabled.setImageDrawable(loadIconDrawable(iconRes))
    } ?: run {
      binding.enabled.visibility = View.GONE
    }

    if (toolTip != null) {
      binding.closeButton.visibility = View.VISIBLE
      binding.closeButton.setOnClickListener { onToolTipClick(toolTipListener, toolTip, it) }
    } else {
      binding.closeButton.visibility = View.GONE
      // The no-op handler replaces any earlier tooltip handler, so a hidden control never fires
      // for a previous row.
      binding.closeButton.setOnClickListener(onNoOpClick)
    }
  }

  private fun loadIconDrawable(iconRes: Int): Drawable? =
    ContextCompat.getDrawable(itemView.context, iconRes)

  private fun onToolTipClick(toolTipListener: (ToolTip) -> Unit, toolTip: ToolTip, it: View) {
    toolTipListener(toolTip)
  }

  private val onNoOpClick = { _: View -> }

}
