/*
 * Wraps a PrefillTransfer as the prefillTransfer field of a response.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.PrefillTransfer

data class PrefillTransferResponse(
    val prefillTransfer: PrefillTransfer
)
