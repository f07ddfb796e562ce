/*
 * Binds a two-button bar in a RecyclerView row. bindButtons sets each button's text, enabled state
 * and click callback. setButtonsEnabled changes only the enabled states, so a refresh can switch
 * the buttons on or off without setting their text or listeners again. The start values go to
 * secondaryButton and the end values go to primaryButton.
 */
package com.velvomex.features.invest.setschedule.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.setschedule.LayoutIds
import com.velvomex.features.invest.setschedule.databinding.ButtonBarBinding

class HorizontalButtonStackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(val id: Int) {
        DEFAULT(LayoutIds.buttonBar)
    }

    private val binding: ButtonBarBinding = ButtonBarBinding.bind(itemView)

    fun bindButtons(
        startCtaText: CharSequence,
        endCtaText: CharSequence,
        isStartEnabled: Boolean,
        isEndEnabled: Boolean,
        onStartCtaClicked: () -> Unit,
        onEndCtaClicked: () -> Unit
    ) {
        binding.secondaryButton.text = startCtaText
        binding.primaryButton.text = endCtaText

        binding.secondaryButton.isEnabled = isStartEnabled
        binding.primaryButton.isEnabled = isEndEnabled

        // Each bind replaces the button's earlier listener, so a recycled holder fires only the
        // callbacks passed in its latest bind.
        binding.secondaryButton.setOnClickListener { onStartCtaClicked() }
        binding.primaryButton.setOnClickListener { onEndCtaClicked() }
    }

    fun setButtonsEnabled(
        isStartEnabled: Boolean,
        isEndEnabled: Boolean
    ) {
        binding.secondaryButton.isEnabled = isStartEnabled
        binding.primaryButton.isEnabled = isEndEnabled
    }
}
