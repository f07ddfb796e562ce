/*
 * Pairs a payment instrument with the list of card actions offered for it.
 */
package com.velvomex.features.checking.integration.model

data class PaymentInstrumentActionCard(
    val paymentInstrument: PaymentInstrument,
    val actions: List<CardAction>,
)
