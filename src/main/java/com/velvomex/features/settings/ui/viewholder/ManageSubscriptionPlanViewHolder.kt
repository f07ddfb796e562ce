/*
 * Fills a subscription plan row with its title, price and next-payment text, and makes the whole
 * row trigger the manage-plan callback.
 */
package com.velvomex.features.settings.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.settings.R
import com.velvomex.features.settings.databinding.ManageSubscriptionPlanItemBinding

class ManageSubscriptionPlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Maps this holder's row kind to its layout resource; DEFAULT is the only entry.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(R.layout.manage_subscription_plan_item)
    }

    private val binding = ManageSubscriptionPlanItemBinding.bind(itemView)

    fun bindPlan(
        title: String,
        price: String,
        nextPayment: String,
        managePlanListener: () -> Unit,
    ) {
        binding.title.setText(title)
        // Set on itemView, so a tap anywhere on the row fires the callback, and each rebind
        // replaces the previous listener.
        itemView.setOnClickListener { managePlanListener() }
        binding.price.setText(price)
        binding.nextPayment.setText(nextPayment)

    }

}
