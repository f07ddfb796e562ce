/*
 * Holds a list of CardDetails; the list may be empty but never null.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.CardDetails

data class PlasticPaymentCardsResponse(
    val paymentCards: List<CardDetails>,
)
