/*
 * Wraps one RecurringTransferEnrollment in a request object under the field recurringTransfer, not
 * a type-named field.
 */
package com.velvomex.features.checking.integration.model.request

import com.velvomex.features.checking.integration.model.RecurringTransferEnrollment

data class CreateRecurringTransferRequest(val recurringTransfer: RecurringTransferEnrollment)
