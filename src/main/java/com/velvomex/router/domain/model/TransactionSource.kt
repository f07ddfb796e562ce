/*
 * Gives where a transaction comes from: a TransactionCard, an empty source or an unknown source,
 * each with a card id.
 */
package com.velvomex.router.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransactionSource : Parcelable {

    /**
     * The two cardless objects return the sentinel CardId2(-1).
     */
    abstract val id: CardId2

    @Parcelize
    data class Card(val transactionCard: TransactionCard) : TransactionSource() {
        override val id: CardId2
            get() = transactionCard.id
    }

    @Parcelize
    object EmptySource : TransactionSource() {
        override val id: CardId2
            get() = CardId2(-1)
    }

    /**
     * This object has the same id as EmptySource, so compare the objects themselves, not id, to
     * tell the two apart.
     */
    @Parcelize
    object UnknownSource : TransactionSource() {
        override val id: CardId2
            get() = CardId2(-1)
    }
}
