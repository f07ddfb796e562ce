/*
 * Same shape as ConfirmationRequest: one Transfer held under the transfer property.
 */
package com.velvomex.api.transferrouter.model.request

import com.velvomex.api.transferrouter.model.Transfer

data class TransferRequest(
    val transfer: Transfer,
)
