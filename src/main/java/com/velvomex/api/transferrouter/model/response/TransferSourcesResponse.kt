/*
 * Wraps the list of TransferSource entries returned for a transfer.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.TransferSource

data class TransferSourcesResponse(
    val sources: List<TransferSource>
)
