/*
 * Holds one non-null RecurringTransferConfirmation, and as a data class it gets value-based
 * equals, hashCode and copy.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation

data class RecurringTransferConfirmationResponse(
    val recurringTransferConfirmation: RecurringTransferConfirmation,
)
