/*
 * Carries one TransferConfirmation as the only field of a response.
 */
package com.velvomex.api.transferrouter.model.response

import com.velvomex.api.transferrouter.model.TransferConfirmation

data class ConfirmationResponse(
    val transferConfirmation: TransferConfirmation
)
