/*
 * Binds the billing-period row: renewal date, charge amount, and two flags. One flag shows or
 * hides a promo label, the other a change button whose tap calls the billing-frequency callback.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.settings.SettingsLayoutIds
import com.velvomex.features.settings.databinding.SubscriptionBillingPeriodBinding

internal class SubscriptionBillingPeriodViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val binding: SubscriptionBillingPeriodBinding =
        SubscriptionBillingPeriodBinding.bind(itemView)

    fun bind(
        renewalDate: String,
        chargeAmount: String,
        showPromoApplied: Boolean,
        showChange: Boolean,
        manageBillingFrequencyListener: () -> Unit
    ) {
        binding.renewalDate.setText(renewalDate)
        binding.chargeAmount.setText(chargeAmount)
        // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
        binding.promoApplied.visibility = if (showPromoApplied) View.VISIBLE else View.GONE
        binding.change.visibility = if (showChange) View.VISIBLE else View.GONE
        // The listener is set even when showChange is false. In that case the button is GONE and
        // cannot be tapped.
        binding.change.setOnClickListener { manageBillingFrequencyListener() }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(SettingsLayoutIds.subscriptionBillingPeriod)
    }
}
