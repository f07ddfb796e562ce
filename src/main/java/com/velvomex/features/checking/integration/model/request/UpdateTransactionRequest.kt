/*
 * Request model that wraps one UpdateTransaction in its transaction field.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.UpdateTransaction

data class UpdateTransactionRequest(
    val transaction: UpdateTransaction,
)
