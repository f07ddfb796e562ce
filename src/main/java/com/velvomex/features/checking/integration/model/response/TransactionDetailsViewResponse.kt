/*
 * Wraps one non-null TransactionDetailsView and exposes it through the property named details.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.TransactionDetailsView

data class TransactionDetailsViewResponse(
    val details: TransactionDetailsView,
)
