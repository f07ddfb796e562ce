/*
 * Wraps a transfer's source and destination as this request's only field.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.TransferSourceDestination

data class AmountEntryRequest(
    val transfer: TransferSourceDestination,
)
