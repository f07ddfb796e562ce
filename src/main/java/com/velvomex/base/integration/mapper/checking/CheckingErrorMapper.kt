/*
 * Turns each error reported by the checking client into an ErrorDetail, one output per input in
 * the same order, so an empty error list yields an empty list. Each error goes through two steps:
 * a message is chosen by whether its code lies in 0..10000, and then the code alone is translated
 * into an in-app code from the Validation, Precondition, Mrdc, RecurringTransfer or
 * ExceptionalBehavior groups. The only state is the lazily loaded fallback text, which every call
 * on the same instance shares.
 */
package com.velvomex.base.integration.mapper.checking

import android.content.res.Resources
import com.velvomex.api.checking.error.ErrorCodeRanges
import com.velvomex.base.resources.InternalStringResources
import com.velvomex.client.checking.model.CheckingErrors
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.InAppErrorCodes.ExceptionalBehavior
import com.velvomex.repo.shared.error.InAppErrorCodes.Mrdc
import com.velvomex.repo.shared.error.InAppErrorCodes.Precondition
import com.velvomex.repo.shared.error.InAppErrorCodes.RecurringTransfer
import com.velvomex.repo.shared.error.InAppErrorCodes.Validation

/**
 * Maps errors from the checking client to `ErrorDetail`
 */
class CheckingErrorMapper(
    private val resources: Resources,
) {

    /**
     * Read from resources on first use, so a batch whose codes are all in range never touches
     * Resources, and later out-of-range codes reuse the same string.
     */
    private val fallbackMessage by lazy { resources.getString(InternalStringResources.ERROR_FALLBACK) }

    fun mapErrors(clientError: CheckingErrors): List<ErrorDetail> {
        return clientError.errors.map { error ->
            // Codes outside 0..10000 get the generic fallback message
            val errorDetail = if (error.code >= 0 &&
                error.code < 10001
            ) {
                ErrorDetail(error.code, error.message, "")
            } else {
                ErrorDetail(error.code, fallbackMessage, "")
            }

            // The message chosen above is kept and only the code is swapped through copy. For
            // example, code 102 with message "Blurry" becomes the Mrdc.BLURRY_PHOTO code with
            // "Blurry", while code -5 carries the fallback message and stays -5 unless the
            // informational range contains it.
            when (errorDetail.code) {
                // These five client codes all collapse into one validation code, so callers can no
                // longer tell them apart after mapping.
                4,
                10,
                13,
                11,
                14 ->
                    errorDetail.copy(code = Validation.VALIDATION.code)
                9 ->
                    errorDetail.copy(code = Validation.AMOUNT.code)
                6 ->
                    errorDetail.copy(code = Validation.ADDRESS.code)
                7 ->
                    errorDetail.copy(code = Validation.NAME.code)
                8 ->
                    errorDetail.copy(code = Precondition.CHECKING_ACCOUNT_INELIGIBLE.code)
                // Codes 100 through 121 each map onto their own Mrdc code. They come before the
                // informational-range branch, and because when takes the first branch that
                // matches, they win even if that range covers them.
                100 ->
                    errorDetail.copy(code = Mrdc.FAILED_TO_PROCESS_CHECK.code)
                101 ->
                    errorDetail.copy(code = Mrdc.NAME_MISMATCH.code)
                102 ->
                    errorDetail.copy(code = Mrdc.BLURRY_PHOTO.code)
                103 ->
                    errorDetail.copy(code = Mrdc.PHOTO_TOO_SMALL.code)
                104 ->
                    errorDetail.copy(code = Mrdc.PHOTO_TOO_DARK.code)
                105 ->
                    errorDetail.copy(code = Mrdc.PHOTO_NOT_ON_DARK_SURFACE.code)
                106 ->
                    errorDetail.copy(code = Mrdc.UNABLE_TO_READ_FRONT_OF_CHECK.code)
                107 ->
                    errorDetail.copy(code = Mrdc.PHOTO_NOT_POSITIONED_CORRECTLY.code)
                108 ->
                    errorDetail.copy(code = Mrdc.UNABLE_TO_READ_CHECK_IN_ONE_PHOTO.code)
                109 ->
                    errorDetail.copy(code = Mrdc.BACK_OF_CHECK_NOT_SIGNED.code)
                110 ->
                    errorDetail.copy(code = Mrdc.TWO_FRONT_PHOTOS.code)
                111 ->
                    errorDetail.copy(code = Mrdc.AMOUNT_ON_CHECK_MISMATCH.code)
                112 ->
                    errorDetail.copy(code = Mrdc.CHECK_MISSING_AMOUNT.code)
                113 ->
                    errorDetail.copy(code = Mrdc.NON_US_CHECK.code)
                114 ->
                    errorDetail.copy(code = Mrdc.CHECK_FROM_SAME_ACCOUNT.code)
                115 ->
                    errorDetail.copy(code = Mrdc.CHECK_EXCEEDS_DEPOSIT_LIMIT.code)
                116 ->
                    errorDetail.copy(code = Mrdc.CHECK_EXCEEDS_MONTHLY_DEPOSIT_LIMIT.code)
                117 ->
                    errorDetail.copy(code = Mrdc.CHECK_EXCEEDS_DAILY_DEPOSIT_LIMIT.code)
                118 ->
                    errorDetail.copy(code = Mrdc.EXCEEDS_MONTHLY_VELOCITY_LIMIT.code)
                119 ->
                    errorDetail.copy(code = Mrdc.EXCEEDS_DAILY_VELOCITY_LIMIT.code)
                120 ->
                    errorDetail.copy(code = Mrdc.DEPOSIT_TIMED_OUT.code)
                121 ->
                    errorDetail.copy(code = Mrdc.RETAKE_PHOTOS.code)
                in ErrorCodeRanges.INSTANCE.informationalRange ->
                    errorDetail.copy(code = Mrdc.UNKNOWN.code)
                // This branch and the 2/12 branch are tested after the informational range, so any
                // of 15, 2 or 12 that the range contains would map to Mrdc.UNKNOWN instead.
                15 ->
                    errorDetail.copy(code = RecurringTransfer.NO_EXTERNAL_BANK_LINK.code)
                2,
                12 ->
                    errorDetail.copy(code = ExceptionalBehavior.EXCEPTIONAL_BEHAVIOR.code)
                else -> { errorDetail }
            }
        }
    }
}
