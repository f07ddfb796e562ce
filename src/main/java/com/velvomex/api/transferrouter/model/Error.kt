/*
 * Provides the TransferRouter error namespace and confirm-transfer codes; VALIDATION is 1.
 */
package com.velvomex.api.transferrouter.model

object Error {
    const val TRANSFER_ROUTER_ERROR_NAMESPACE = "TransferRouter"

    enum class ConfirmTransferError(val code: Int) {
        VALIDATION(1)
    }
}
