/*
 * A list cell for the debit card header that keeps its display values in a PartialBinding, where
 * isFrontVisible is the only field that can change. A full bind passes every field plus enabled to
 * the holder. When the holder reports a flip, the new side is stored, the partial bind runs again
 * on the same holder, and onCardClicked receives the inverse of the reported front visibility. A
 * partial bind hands over the whole state and handles flips the same way, without re-running a
 * bind.
 */
package com.velvomex.features.checking.design.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.design.cell.viewholder.DebitCardHeaderViewHolder
import com.velvomex.features.checking.design.model.CardState
import com.velvomex.features.checking.design.model.DebitCardDetailsModel
import java.util.Objects

class DebitCardHeaderViewModel(
    private val layout: DebitCardHeaderViewHolder.Layout = DebitCardHeaderViewHolder.Layout.DEFAULT,
    private val balance: String,
    balanceTitle: String,
    private val cardLocked: Boolean,
    private val cardState: CardState?,
    frontVisible: Boolean = true,
    private val flippable: Boolean,
    private val virtualCard: DebitCardDetailsModel?,
    val onCardClicked: (Boolean) -> Unit,
    private val enabled: Boolean,
) : Cell<DebitCardHeaderViewHolder>(layout.id, true) {

    val state = PartialBinding(
        balance = balance,
        isFrontVisible = frontVisible,
        isCardLocked = cardLocked,
        isFlippable = flippable,
        balanceTitle = balanceTitle,
        virtualCard = virtualCard,
        cardState = cardState,
    )

    override fun onBind(holder: DebitCardHeaderViewHolder, position: Int) {
        with(state) {
            holder.bindHeader(
                balance,
                balanceTitle,
                isCardLocked,
                cardState,
                isFrontVisible,
                flippable,
                virtualCard,
                enabled
            ) {
                // The flag is stored before the partial bind so the holder redraws from the new
                // side, and only then does the callback fire. For example, it == false stores the
                // back as visible and calls onCardClicked(true).
                isFrontVisible = it
                onPartialBind(holder, position)
                onCardClicked(!it)
            }
        }
    }

    override fun onPartialBind(holder: DebitCardHeaderViewHolder, position: Int) {
        holder.bindPartial(state) {
            state.isFrontVisible = it
            onCardClicked(!it)
        }
    }

    /**
     * Balance and cardLocked are already inside state, so a flip changes the hash through
     * isFrontVisible; enabled and onCardClicked are not hashed.
     */
    override fun getContentHash(): Int = Objects.hash(balance, cardLocked, state)

    override fun createHolder(view: View): DebitCardHeaderViewHolder = DebitCardHeaderViewHolder(view)

    data class PartialBinding(
        val balance: String,
        var isFrontVisible: Boolean,
        val isCardLocked: Boolean,
        val isFlippable: Boolean,
        val balanceTitle: String,
        val virtualCard: DebitCardDetailsModel?,
        val cardState: CardState?,
    )
}
