/*
 * Request model that holds one RecurringTransferEnrollment in its recurringTransfer field.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.RecurringTransferEnrollment

data class RecurringTransferConfirmationRequest(
    val recurringTransfer: RecurringTransferEnrollment,
)
