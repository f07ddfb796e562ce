/*
 * Binds one selectable option row. The title, optional subtitle and checked state come from the
 * caller. A tap on the radio button or the row body marks it checked and calls the selection
 * callback, while the trailing text calls a separate glossary callback.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTierOptionBinding

class IraSelectorViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding: PlatformTierOptionBinding = PlatformTierOptionBinding.bind(itemView)

    fun bind(
        title: String,
        showSubtitle: Boolean,
        isSelectedCard: Boolean,
        onItemSelectedListener: () -> Unit,
        glossaryListener: () -> Unit,
    ) {
        binding.titleText.text = title
        binding.subtitleText.visibility = if (showSubtitle) View.VISIBLE else View.GONE
        binding.radioButton.isChecked = isSelectedCard

        // The radio is checked here so the tap shows at once; unchecking other rows depends on the
        // caller rebinding them with isSelectedCard.
        val onClick = {
            binding.radioButton.isChecked = true
            onItemSelectedListener()
        }
        binding.radioButton.setOnClickListener { onClick() }
        binding.contentLayout.setOnClickListener { onClick() }
        binding.trailingText.setOnClickListener { glossaryListener() }
    }

    enum class Layouts(
        val id: Int,
    ) {
        DEFAULT(id = PlatformTierLayoutIds.rowLayoutId),
    }
}
