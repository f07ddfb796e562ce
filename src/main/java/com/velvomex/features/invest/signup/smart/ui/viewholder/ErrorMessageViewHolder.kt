/*
 * Shows an error card in a RecyclerView row, binding a title and a description into the card
 * layout named by Layout.
 */
package com.velvomex.features.invest.signup.smart.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds
import com.velvomex.features.invest.signup.smart.databinding.SmartSignupCardBinding

class ErrorMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = SmartSignupCardBinding.bind(itemView)

    /**
     * The title is written to valueText and the description to titleText.
     */
    fun setContent(title: CharSequence, description: CharSequence) {
        binding.valueText.text = title
        binding.titleText.text = description
    }

    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(SmartSignupLayoutIds.errorMessage)
    }
}
