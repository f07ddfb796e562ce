/*
 * Drives the debit card header: balance, title, lock state, a card-state action, an optional
 * virtual card and a front/back flip. The shown values go into one PartialBinding, where
 * isFrontVisible is the only field that can change. onBind does the full holder bind and
 * onPartialBind sends the PartialBinding again. Both flip callbacks store the new side before
 * calling onCardClicked, so a later rebind keeps the side the user chose.
 */
package com.velvomex.features.checking.design.cell

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.design.cell.viewholder.DebitCardHeaderViewHolder
import com.velvomex.features.checking.design.model.CardInfo
import com.velvomex.features.checking.design.model.ClickableItem
import java.util.Objects

/**
 * Two flags look alike: frontVisible sets which side shows first, while isFrontVisible is only
 * passed to the holder as playHint.
 */
class DebitCardHeaderItem(
    private val layout: DebitCardHeaderViewHolder.Layout = DebitCardHeaderViewHolder.Layout.DEFAULT,
    private val balance: String,
    balanceTitle: String,
    private val isCardLocked: Boolean,
    private val cardState: ClickableItem?,
    frontVisible: Boolean = true,
    private val isFlippable: Boolean,
    private val virtualCard: CardInfo?,
    private val onCardClicked: (Boolean) -> Unit,
    private val isFrontVisible: Boolean,
) : Cell<DebitCardHeaderViewHolder>(
        layoutRes = layout.id,
        partialBind = true,
    ) {
    class PartialBinding(
        val balance: String,
        var isFrontVisible: Boolean,
        val isCardLocked: Boolean,
        val isFlippable: Boolean,
        val balanceTitle: String,
        val virtualCard: CardInfo?,
        val cardState: ClickableItem?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PartialBinding) return false

            if (balance != other.balance) return false
            if (isFrontVisible != other.isFrontVisible) return false
            if (isCardLocked != other.isCardLocked) return false
            if (isFlippable != other.isFlippable) return false
            if (balanceTitle != other.balanceTitle) return false
            if (virtualCard != other.virtualCard) return false
            return cardState == other.cardState
        }

        override fun hashCode(): Int {
            var result = balance.hashCode()
            result = 31 * result + isFrontVisible.hashCode()
            result = 31 * result + isCardLocked.hashCode()
            result = 31 * result + isFlippable.hashCode()
            result = 31 * result + balanceTitle.hashCode()
            result = 31 * result + (virtualCard?.hashCode() ?: 0)
            result = 31 * result + (cardState?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PartialBinding(balance=$balance, isFrontVisible=$isFrontVisible, " +
                "isCardLocked=$isCardLocked, isFlippable=$isFlippable, balanceTitle=$balanceTitle," +
                " virtualCard=$virtualCard, cardState=$cardState)"
        }
    }

    override fun createHolder(view: View): DebitCardHeaderViewHolder {
        return DebitCardHeaderViewHolder(view)
    }

    /**
     * Built once from the constructor values; after that only isFrontVisible changes.
     */
    private var partialBinding = PartialBinding(
        balance = balance,
        isFrontVisible = frontVisible,
        isCardLocked = isCardLocked,
        isFlippable = isFlippable,
        balanceTitle = balanceTitle,
        virtualCard = virtualCard,
        cardState = cardState,
    )

    override fun onBind(
        holder: DebitCardHeaderViewHolder,
        position: Int,
    ) {
        holder.bind(
            balance = partialBinding.balance,
            balanceTitle = partialBinding.balanceTitle,
            isCardLocked = partialBinding.isCardLocked,
            cta = partialBinding.cardState,
            isFrontVisible = partialBinding.isFrontVisible,
            isFlippable = isFlippable,
            vCard = partialBinding.virtualCard,
            playHint = isFrontVisible,
        ) { isFront ->
            partialBinding.isFrontVisible = isFront
            // Sends the whole PartialBinding again right after the flip, so the holder matches the
            // stored side; that call passes its own callback, which does not call onPartialBind
            // again.
            onPartialBind(
                holder,
                position,
            )
            // The argument is inverted: flipping to the back gives isFront = false, so
            // onCardClicked receives true.
            onCardClicked(!isFront)
        }
    }

    override fun onPartialBind(
        holder: DebitCardHeaderViewHolder,
        position: Int,
    ) {
        holder.bindPartial(partialBinding = partialBinding) { isFront ->
            partialBinding.isFrontVisible = isFront
            onCardClicked(!isFront)
        }
    }

    /**
     * balance and isCardLocked are also inside partialBinding. Because isFrontVisible changes
     * there, the hash changes after a flip, so the same card hashes differently when shown front
     * and when shown back.
     */
    override fun getContentHash(): Int {
        return Objects.hash(balance, isCardLocked, partialBinding)
    }
}
