/*
 * Wraps exactly one non-null CardDetails under the paymentCard property, with nothing else.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.CardDetails

data class CardDetailsResponse(
    val paymentCard: CardDetails,
)
