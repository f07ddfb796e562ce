/*
 * Holds the empty-state row of the payment-method list, binding its view once and forwarding taps
 * on the add button to a callback supplied by the caller.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.settings.SettingsLayoutIds
import com.velvomex.features.settings.databinding.EmptyPaymentMethodBinding

internal class PaymentMethodEmptyViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: EmptyPaymentMethodBinding = EmptyPaymentMethodBinding.bind(itemView)

    /**
     * Each call replaces the add button's previous click listener.
     */
    fun setOnAddClickListener(onAddClickListener: () -> Unit) {
        binding.addButton.setOnClickListener { onAddClickListener() }
    }

    /**
     * DEFAULT is the only entry and maps this row to its layout resource.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(SettingsLayoutIds.emptyPaymentMethod)
    }
}
