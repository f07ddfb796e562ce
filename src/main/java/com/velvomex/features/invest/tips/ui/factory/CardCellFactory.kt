/*
 * Builds list rows for cards. Each row has the card name as header, an optional message with the
 * current value, a 48-size icon loaded from the card's URL, and a small secondary add-money
 * button. The row and its button call the same callback. createCardCells keeps the rows it builds,
 * so updateCardButton and updateCardValue can later find a row by item id and swap its button in
 * place. Both update methods need createCardCells to have run first.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.api.alnozo.model.Card
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.invest.tips.TipsStrings
import com.velvomex.utils.MoneyFormatter
import java.net.URL

internal class CardCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter
) {
    /**
     * Assigned only in createCardCells. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardCells: List<ListViewTwoViewModel>

    fun createCardCell(
        card: Card,
        onClickListener: (Card) -> Unit
    ): ListViewTwoViewModel {
        // The message is null when the card has no user investment or no formatted value. The URL
        // constructor throws MalformedURLException if icon90x90b is not a valid URL.
        return ListViewTwoViewModel(
            header = card.name,
            message = card.userInvestment?.currentValueFormatted?.let { value ->
                resources.getString(TipsStrings.tipsString03, value)
            },
            startIcon = IconResource.UrlResource(
                url = URL(card.icon90x90b),
                iconsSize = IconSize.SIZE_48,
                isPreload = true,
            ),
            endViewModel = ListViewTwoViewModel.EndViewModel.Cta(
                ButtonCellModel(
                    layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                    text = resources.getString(StringResources2.add_money_amount),
                    onClick = { onClickListener(card) }
                )
            ),
                clickListener = {
                onClickListener(card)
            }
        ).apply {
            // The item id is the string form of the card's nested id, for example 42 becomes "42".
            // Both update methods match rows on this key.
            itemId = card.id.id.toString()
        }
    }
    fun createCardCells(
        cards: List<Card>,
        onCardAutostashClickListener: (Card) -> Unit
    ): List<ListViewTwoViewModel> {
        val list = cards.map {
            createCardCell(it, onCardAutostashClickListener)
        }
        // Each call replaces the previous list. Updates then reach only rows from the latest
        // build, and cards missing from it are ignored.
        this.cardCells = list
        return list
    }

    fun updateCardButton(card: Card, onClickListener: (Card) -> Unit) {
        // Only the first row with a matching id is changed. A card with no matching row is skipped
        // silently. The button goes back to the default add-money label.
        cardCells.firstOrNull { it.itemId == card.id.id.toString() }?.let {
            val buttonText = resources.getString(StringResources2.add_money_amount)
            val buttonModel = ButtonCellModel(
                ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                buttonText,
                { onClickListener(card) },
            )
            val endViewModel = ListViewTwoViewModel.EndViewModel.Cta(buttonModel)
            // The row's state object is changed in place instead of building a new row, so holders
            // of this model see the new button.
            it.state.endViewModel = endViewModel
        }
    }

    /**
     * Same lookup as updateCardButton, but the button label becomes the amount formatted as
     * currency by the money formatter.
     */
    fun updateCardValue(card: Card, amount: Float, onClickListener: (Card) -> Unit) {
        cardCells.firstOrNull{ it.itemId == card.id.id.toString() }?.let {
            val buttonText = moneyUtils.formatCurrency(amount)
            val buttonModel = ButtonCellModel(
                ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                buttonText,
                { onClickListener(card) },
            )
            val endViewModel = ListViewTwoViewModel.EndViewModel.Cta(buttonModel)
            it.state.endViewModel = endViewModel
        }
    }
}
