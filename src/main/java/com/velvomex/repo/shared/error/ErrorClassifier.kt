/*
 * Sorts ErrorDetail codes into families by testing them against the inclusive ranges or fixed
 * codes in InAppErrorCodes, and maps a code back to its enum entry. The list finders return the
 * entry for the first error, in list order, that maps to one. The Mrdc result can then be carried
 * on to MrdcProcessing.
 */
package com.velvomex.repo.shared.error

import com.velvomex.repo.shared.error.InAppErrorCodes.ExceptionalBehavior
import com.velvomex.repo.shared.error.InAppErrorCodes.Mrdc
import com.velvomex.repo.shared.error.InAppErrorCodes.MrdcProcessing
import com.velvomex.repo.shared.error.InAppErrorCodes.Precondition
import com.velvomex.repo.shared.error.InAppErrorCodes.Transfer
import com.velvomex.repo.shared.error.InAppErrorCodes.Validation

/**
 * Error classification helper class.
 *
 * It contains some basic classification logic to classify
 * error codes into validation, preconditions, etc.
 */
class ErrorClassifier {

    fun findMrdc(error: ErrorDetail): Mrdc? =
        if (isMrdc(error)) {
            // A code inside Mrdc.range with no entry, such as 130, yields null, not UNKNOWN.
            Mrdc.values().firstOrNull { it.code == error.code }
        } else null

    fun findTransfer(error: ErrorDetail): Transfer? =
        if (isTransferFailure(error)) {
            // first cannot throw here, because isTransferFailure accepts only the three Transfer
            // codes.
            Transfer.values().first { it.code == error.code }
        } else null

    fun findMrdcInErrors(errors: List<ErrorDetail>): Mrdc? =
        errors
            .firstOrNull { findMrdc(it) != null }
            ?.let(this::findMrdc)

    /**
     * Null when no error is an Mrdc, or when its Mrdc has no MrdcProcessing entry.
     */
    fun findMrdcProcessing(errors: List<ErrorDetail>): MrdcProcessing? =
        findMrdcInErrors(errors)?.let(MrdcProcessing::findByMrdc)

    fun findTransferInErrors(errors: List<ErrorDetail>): Transfer? =
        errors
            .firstOrNull { findTransfer(it) != null }
            ?.let(this::findTransfer)

    /**
     * Ranges are inclusive, so 14000 and 15000 both count.
     */
    fun isExceptionalBehavior(error: ErrorDetail) = error.code in ExceptionalBehavior.range

    fun isMrdc(error: ErrorDetail) = error.code in Mrdc.range

    fun isPrecondition(error: ErrorDetail) = error.code in Precondition.range

    fun isTransferFailure(error: ErrorDetail): Boolean =
        error.code == Transfer.FULL_WITHDRAWAL_FAILED.code ||
                error.code == Transfer.PENDING_WITHDRAWAL.code ||
                error.code == Transfer.PROMOTIONAL_FUNDS_HOLD.code

    fun isValidation(error: ErrorDetail) = error.code in Validation.range

    // Integer.MAX_VALUE marks a sentinel error code
    fun isSentinelCode(error: ErrorDetail) = error.code == Integer.MAX_VALUE
}
