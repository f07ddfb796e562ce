/*
 * Wraps a non-null RecurringTransfer, unlike RecurringTransferResponse, whose transfer may be
 * null.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.RecurringTransfer

data class RecurringTransferUpdateResponse(
    val recurringTransfer: RecurringTransfer,
)
