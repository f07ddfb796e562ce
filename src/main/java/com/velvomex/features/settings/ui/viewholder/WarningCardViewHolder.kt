/*
 * Holds a warning card whose only bound content is the description text, set on its label through
 * setDescription. The Layout enum supplies the single layout id to inflate.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.settings.SettingsLayouts
import com.velvomex.features.settings.databinding.SettingsCardHeaderBinding

class WarningCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  enum class Layout(val layoutId: Int) {
    DEFAULT(SettingsLayouts.warningCard)
  }

  private val binding = SettingsCardHeaderBinding.bind(itemView)

  fun setDescription(description: CharSequence) {
    binding.label.text = description
  }

}
