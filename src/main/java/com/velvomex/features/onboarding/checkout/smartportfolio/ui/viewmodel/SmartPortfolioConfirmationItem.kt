package com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewholder.SmartPortfolioConfirmationViewHolder

/**
 * One cell of the confirmation list. The chosen Layouts entry supplies the layout resource, and
 * the six strings are kept so each bind can replay them.
 */
class SmartPortfolioConfirmationItem(
    layout: SmartPortfolioConfirmationViewHolder.Layouts,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val secondaryDescription: String,
    private val secondaryTitle: String,
    private val secondarySubtitle: String
) : Cell<SmartPortfolioConfirmationViewHolder>(layout.layoutId) {

    override fun onBind(holder: SmartPortfolioConfirmationViewHolder, position: Int) {
        // Named arguments matter because all six parameters are Strings, so a positional swap
        // would still compile and show text in the wrong view.
        holder.bindContent(
            title = title,
            subtitle = subtitle,
            description = description,
            secondaryDescription = secondaryDescription,
            secondaryTitle = secondaryTitle,
            secondarySubtitle = secondarySubtitle
        )
    }

    override fun createHolder(view: View): SmartPortfolioConfirmationViewHolder =
        SmartPortfolioConfirmationViewHolder(view)

}
