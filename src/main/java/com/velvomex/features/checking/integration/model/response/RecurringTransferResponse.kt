/*
 * Wraps a RecurringTransfer that may be null, so callers must handle the case where none is
 * present.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.RecurringTransfer

data class RecurringTransferResponse(
    val recurringTransfer: RecurringTransfer?,
)
