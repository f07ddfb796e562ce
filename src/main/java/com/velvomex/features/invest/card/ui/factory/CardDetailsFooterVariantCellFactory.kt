/*
 * Builds footer cells for the card details screen: either a two-button invest and sell footer, or
 * a single invest button whose label may include an amount. Both builders read their labels from
 * resources and wrap the given callbacks. Each also stamps its result with a key taken from the
 * nested UniqueId before returning it.
 */
package com.velvomex.features.invest.card.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.features.invest.card.CardStringResources
import com.velvomex.features.invest.card.ui.viewmodel.CardFooterViewModel
import com.velvomex.ui.core.extensions.setUniqueKey as setUniqueId
import java.util.UUID

internal class CardDetailsFooterVariantCellFactory(private val resources: Resources) {

    fun makeInvestAndSellFooter(
        /**
         * Whether or not the user holds this stock.
         */
        doesUserOwnThisStock: Boolean,
        /**
         * Callback for the invest cta.
         */
        onInvestCtaClick: () -> Unit,
        /**
         * Callback for the sell cta.
         */
        onSellCtaClick: () -> Unit
    ) = CardFooterViewModel(
        investCtaText = resources.getString(CardStringResources.invest_cta),
        sellCtaText = resources.getString(CardStringResources.sell_cta),
        doesUserOwnThisStock = doesUserOwnThisStock,
        onInvestCtaClick = { onInvestCtaClick() },
        onSellCtaClick = { onSellCtaClick() }
    ).also {
        it.setUniqueId(uniqueId = UniqueId.RandomUniqueId.getValue())
    }

    fun makeInvestFooter(
        /**
         * The amount shown in the invest cta. When null or empty the plain cta text is used.
         */
        centDollarAmount: String?,
        /**
         * Callback for the invest cta.
         */
        onInvestCtaClick: () -> Unit
    ) = ButtonViewModel(
        buttonText = getFooterText(centDollarAmount),
        buttonClickListener = onInvestCtaClick
    ).also {
        it.setUniqueId(uniqueId = UniqueId.RandomUniqueId.getValue())
    }

    /**
     * A null or empty amount gives the plain invest text. A value such as "$25" is passed as the
     * format argument of the amount string.
     */
    fun getFooterText(centDollarAmount: String?): String =
        if (centDollarAmount.isNullOrEmpty())
            resources.getString(CardStringResources.invest_cta)
        else
            resources.getString(CardStringResources.invest_cta_with_amount, centDollarAmount)

    private companion object {
        // The default UUID is drawn when a subclass instance is created, and getValue returns it
        // as text.
        sealed class UniqueId(private val value: UUID = UUID.randomUUID()) {
            object RandomUniqueId : UniqueId()

            fun getValue(): String = value.toString()
        }
    }

}
