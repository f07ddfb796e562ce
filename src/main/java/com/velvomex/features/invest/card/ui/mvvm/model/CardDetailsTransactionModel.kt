/*
 * Pairs a transaction card with its purchase type and an optional account id; the UI state's
 * cardDetailsComplete event carries this object.
 */
package com.velvomex.features.invest.card.ui.mvvm.model

import com.velvomex.features.invest.card.domain.model.TransactionCard
import com.velvomex.internal.models.StashAccountId2

internal data class CardDetailsTransactionModel(
    val transactionCard: TransactionCard,
    val transactionType: CardDetailsTransactionType,
    val accountId: StashAccountId2?
)
