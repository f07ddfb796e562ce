/*
 * Binds one onboarding add-cash list row: it wraps the row's inflated view in its view binding and
 * fills six text views from plain strings. Only the secondary description reacts to taps, and it
 * forwards them to the caller's callback.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.checkout.addcash.AddCashLayoutIds
import com.velvomex.features.onboarding.checkout.addcash.databinding.OnboardingAddCashBinding

class OnboardingAddCashViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binding attaches to the already inflated itemView, so the view must come from the layout
     * that matches OnboardingAddCashBinding.
     */
    private val binding: OnboardingAddCashBinding = OnboardingAddCashBinding.bind(itemView)

    /**
     * Gives the adapter the layout id to inflate for this holder; DEFAULT is its only entry.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(AddCashLayoutIds.onboarding_add_cash_item),
    }

    fun bindContent(
        title: String,
        subtitle: String,
        description: String,
        secondaryDescription: String,
        secondaryTitle: String,
        secondarySubtitle: String,
        clickListener: () -> Unit,
    ) = with(binding) {
        titleView.text = title
        subtitleView.text = subtitle
        descriptionView.text = description
        secondaryDescriptionView.text = secondaryDescription
        secondaryTitleView.text = secondaryTitle
        secondarySubtitleView.text = secondarySubtitle
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder leaves
        // only the latest clickListener attached.
        secondaryDescriptionView.setOnClickListener { clickListener() }
    }
}
