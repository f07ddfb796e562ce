package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.CardUuid2
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCardByCategoryViewModel
import com.velvomex.features.invest.discover.util.SpacedTextFactory
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.setUniqueKey
import java.net.URL
import java.util.UUID
import javax.inject.Inject

/**
 * A factory for creating card models representing an investment card.
 */
internal class InvestmentCardCellFactory @Inject constructor(
    private val resources: Resources,
    private val investmentTextUtils: SpacedTextFactory
) {
    /**
     * Creates the display model for an investment card.
     *
     * @param cardId The unique identifier for the card.
     * @param name The name shown on the card.
     * @param amount The amount change value of the card.
     * @param image The image url of the card.
     * @param isPortfolio Passed on to the display model.
     * @param onInvestmentClick Invoked with the name and the card id when the card is clicked.
     * @return The card display model, keyed by the card id.
     */
    fun createCardModel(
        cardId: CardUuid2,
        name: CharSequence,
        amount: Float,
        image: URL,
        isPortfolio: Boolean,
        onInvestmentClick: (name: CharSequence, id: CardUuid2) -> Unit
    ): InvestmentCardByCategoryViewModel = InvestmentCardByCategoryViewModel(
        name = name,
        description = formatChange(amount),
        returnPercent = amount,
        iconUrl = image,
        highlighted = isPortfolio,
        listener = { onInvestmentClick.invoke(name, cardId) },
    ).apply { setUniqueKey(cardId.value.toString()) }

    /**
     * Formats the change amount without its sign, preceded by an indicator for a positive or
     * negative change.
     *
     * @param amount The change amount.
     * @return The formatted text to display.
     */
    fun formatChange(amount: Float): CharSequence {
        // The minus sign is stripped so the sign shows only through the indicator; -1.5 and 1.5
        // both give the text "1.5".
        val changeText = resources.getString(DiscoverStringIds.change_amount_format, "${amount.toString().replace("-", "")}")
        val textColor = when {
            // Zero counts as a positive change and gets the positive indicator.
            amount >= 0 -> DrawableResources.positiveReturnIcon
            else -> DrawableResources.negativeReturnIcon
        }

        // The result is the indicator, then one space, then the change text.
        val textBitmap = investmentTextUtils.createSpacedText(textColor)
        return SpannableStringBuilder()
            .append(textBitmap)
            .append(" ")
            .append(changeText)
    }

    companion object {

        /**
         * Identifies a cell by a UUID, a random one unless given.
         */
        sealed class CellId(private val uuid: UUID = UUID.randomUUID()) {
            /**
             * The UUID is fixed at construction, so every read of id gives the same string for one
             * instance.
             */
            val id: String
                get() = uuid.toString()

            /**
             * As a single object, Default picks its random UUID once, on first use, and keeps it
             * for the process.
             */
            object Default : CellId()
        }
    }
}
