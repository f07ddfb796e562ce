/*
 * Builds list rows for cards and lets a later call change the button on a row it already built.
 * makeCardAutostashCells maps each card through makeCardAutostashCell, tags each row with the
 * card's id and keeps the resulting list in cardCells. The two update methods search that stored
 * list by the same id and swap in a new button end view. makeCardAutostashCells must run before
 * either update method, since cardCells is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.velvomex.features.invest.tips.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.api.alnozo.model.Card
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.invest.tips.TipStrings
import com.velvomex.utils.MoneyUtils
import java.net.URL

internal class CardsAutostashFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
) {
    /**
     * Holds only the list from the most recent makeCardAutostashCells call; rows built by calling
     * makeCardAutostashCell directly are not stored here and cannot be updated.
     */
    private lateinit var cardCells: List<ListViewTwoViewModel>

    internal fun makeCardAutostashCell(
        card: Card,
        onClickListener: (Card) -> Unit,
    ): ListViewTwoViewModel {
        // Null when the card has no userInvestment or no formatted current value, so the row then
        // shows no subtitle.
        val subtitle =
            card
                .userInvestment
                ?.currentValueFormatted
                ?.let { resources.getString(TipStrings.currentValue, it) }
        // URL(...) throws MalformedURLException for an icon string it cannot parse. Both the row
        // and its button call onClickListener with the same card. The cell id is card.id.id as a
        // string, which the update methods match against.
        return ListViewTwoViewModel(
            title = card.name,
            subtitle = subtitle,
            imageResource = ImageResource.Url(URL(card.icon90x90b), true, size = IconSize.SIZE_48),
            endViewModel =
                ListViewTwoViewModel.EndViewModel.Button(
                    ButtonCellModel(
                        layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                        text = resources.getString(StringResources.autostashButtonText),
                        onClick = { onClickListener(card) },
                    ),
                ),
            onClick = { onClickListener(card) },
        ).also { it.setCellId(card.id.id.toString()) }
    }

    /**
     * Each call replaces cardCells with the new list, so later updates only see these cards.
     */
    internal fun makeCardAutostashCells(
        cards: List<Card>,
        onCardAutostashClickListener: (Card) -> Unit,
    ): List<ListViewTwoViewModel> =
        cards
            .map {
                makeCardAutostashCell(
                    card = it,
                    onClickListener = onCardAutostashClickListener,
                )
            }.also { cardCells = it }

    internal fun updateCardAutostashCell(
        card: Card,
        onClickListener: (Card) -> Unit,
    ) {
        // If two rows share an id, only the first is found; the matched row's updater() receives
        // the new end view.
        val viewModelToUpdate =
            cardCells
                .firstOrNull {
                    it.getCellId() ==
                        card.id.id
                            .toString()
                }
                ?.updater()

        // A card with no stored row is ignored without error.
        if (viewModelToUpdate != null) {
            val text = resources.getString(StringResources.autostashButtonText)
            val buttonModel =
                ButtonCellModel(
                    layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                    text = text,
                    onClick = { onClickListener(card) },
                )
            viewModelToUpdate.setEndViewModel(ListViewTwoViewModel.EndViewModel.Button(buttonModel))
        }
    }

    /**
     * Same lookup as updateCardAutostashCell, but the button label becomes the formatted monthly
     * amount instead of the fixed autostash text; clicking still passes the card.
     */
    internal fun updateEnrolledCardAutostashCell(
        card: Card,
        monthlyAmount: Float,
        onClickListener: (Card) -> Unit,
    ) {
        val viewModelToUpdate =
            cardCells
                .firstOrNull {
                    it.getCellId() ==
                        card.id.id
                            .toString()
                }
                ?.updater()

        if (viewModelToUpdate != null) {
            val monthlyInvestmentFormattedAmount = moneyUtils.formatMoney(monthlyAmount)

            viewModelToUpdate.setEndViewModel(
                ListViewTwoViewModel.EndViewModel.Button(
                    ButtonCellModel(
                        layout = ButtonViewHolder.Layout.SECONDARY_SMALL_BUTTON,
                        text = monthlyInvestmentFormattedAmount,
                        onClick = { onClickListener(card) },
                    ),
                ),
            )
        }
    }
}
