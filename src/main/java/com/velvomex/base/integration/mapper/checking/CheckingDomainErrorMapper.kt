/*
 * Turns each error from the checking client into a RepoError that carries an in-app error code.
 * Every error goes through two steps. First, codes from 0 to 10000 keep the server's message, and
 * any other code gets a generic localized message. Then a `when` swaps the code: listed numbers
 * map to validation, precondition, check deposit (Mrdc), partition, recurring transfer and
 * exceptional-behavior codes, two range branches catch the rest of the Mrdc and partition codes,
 * and any other code passes through unchanged.
 */
package com.velvomex.base.integration.mapper.checking

import android.content.res.Resources
import com.velvomex.api.checking.error.MrdcErrorCodes
import com.velvomex.api.checking.error.PartitionErrorCodes
import com.velvomex.base.resources.StringResources2
import com.velvomex.client.checking.model.CheckingErrors
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.repo.shared.error.RepoError

/**
 * The resources must be able to resolve StringResources2.genericErrorMessage, but that lookup
 * happens only when an error's code falls outside 0..10000.
 */
class CheckingDomainErrorMapper(private val resources: Resources) {
    /**
     * Lazy, so the string is loaded at most once per mapper, and only if an out-of-range code ever
     * shows up; Kotlin's default lazy is synchronized.
     */
    private val genericErrorMessage: String by lazy { resources.getString(StringResources2.genericErrorMessage) }

    /**
     * Returns one RepoError per input error in the same order, so an empty error list gives an
     * empty result. For example, code 102 keeps the server's message and leaves with the
     * Mrdc.BLURRY_PHOTO code.
     */
    fun mapErrors(clientError: CheckingErrors): List<RepoError> = clientError.errors.map { error ->
        var repoError = when (error.code) {
            in 0..10000 -> RepoError(code = error.code, message = error.message, description = "")
            else -> RepoError(
                code = error.code,
                message = genericErrorMessage,
                description = "",
            )
        }

        // Translate checking service error codes into in-app error codes
        repoError = when (repoError.code) {
            // These five service codes collapse into one generic validation code, so callers can
            // no longer tell them apart.
            4,
            13,
            10,
            11,
            14,
            -> repoError.copy(code = InAppErrorCodes.Validation.VALIDATION.code)

            // Codes 9, 6 and 7 map to field-specific validation codes, which lets the UI point at
            // the amount, address or name.
            9 -> repoError.copy(
                code = InAppErrorCodes.Validation.AMOUNT.code,
            )

            6 -> repoError.copy(
                code = InAppErrorCodes.Validation.ADDRESS.code,
            )

            7 -> repoError.copy(code = InAppErrorCodes.Validation.NAME.code)

            8 -> repoError.copy(
                code = InAppErrorCodes.Precondition.CHECKING_ACCOUNT_INELIGIBLE.code,
            )

            // The explicit 100..121 branches sit before the MrdcErrorCodes.codeRange() catch-all.
            // Because `when` takes the first match, moving the range above them would turn each of
            // these codes into Mrdc.UNKNOWN.
            100 -> repoError.copy(code = InAppErrorCodes.Mrdc.FAILED_TO_PROCESS_CHECK.code)
            101 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.NAME_MISMATCH.code,
            )

            102 -> repoError.copy(code = InAppErrorCodes.Mrdc.BLURRY_PHOTO.code)
            103 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.PHOTO_TOO_SMALL.code,
            )

            104 -> repoError.copy(code = InAppErrorCodes.Mrdc.PHOTO_TOO_DARK.code)
            105 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.PHOTO_NOT_ON_DARK_SURFACE.code,
            )

            106 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.UNABLE_TO_READ_FRONT_OF_CHECK.code,
            )

            107 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.PHOTO_NOT_POSITIONED_CORRECTLY.code,
            )

            108 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.UNABLE_TO_READ_CHECK_IN_ONE_PHOTO.code,
            )

            109 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.BACK_OF_CHECK_NOT_SIGNED.code,
            )

            110 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.TWO_FRONT_PHOTOS.code,
            )

            111 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.AMOUNT_ON_CHECK_MISMATCH.code,
            )

            112 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.CHECK_MISSING_AMOUNT.code,
            )

            113 -> repoError.copy(code = InAppErrorCodes.Mrdc.NON_US_CHECK.code)
            114 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.CHECK_FROM_SAME_ACCOUNT.code,
            )

            115 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.CHECK_EXCEEDS_DEPOSIT_LIMIT.code,
            )

            116 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.CHECK_EXCEEDS_MONTHLY_DEPOSIT_LIMIT.code,
            )

            117 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.CHECK_EXCEEDS_DAILY_DEPOSIT_LIMIT.code,
            )

            118 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.EXCEEDS_MONTHLY_VELOCITY_LIMIT.code,
            )

            119 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.EXCEEDS_DAILY_VELOCITY_LIMIT.code,
            )

            120 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.DEPOSIT_TIMED_OUT.code,
            )

            121 -> repoError.copy(
                code = InAppErrorCodes.Mrdc.RETAKE_PHOTOS.code,
            )

            in MrdcErrorCodes.codeRange() -> repoError.copy(
                code = InAppErrorCodes.Mrdc.UNKNOWN.code,
            )

            // As with Mrdc, codes 200 to 202 must stay above the PartitionErrorCodes.codeRange()
            // branch, or they would map to Partitions.UNKNOWN.
            200 -> repoError.copy(
                code = InAppErrorCodes.Partitions.INVALID_NAME.code,
            )

            201 -> repoError.copy(
                code = InAppErrorCodes.Partitions.MAX_REACHED.code,
            )

            202 -> repoError.copy(
                code = InAppErrorCodes.Partitions.ONBOARDING.code,
            )

            in PartitionErrorCodes.codeRange() -> repoError.copy(
                code = InAppErrorCodes.Partitions.UNKNOWN.code,
            )

            // Code 15 is checked only after both range branches, so if either range held 15, the
            // range branch would win and this one would never run.
            15 -> repoError.copy(
                code = InAppErrorCodes.RecurringTransfer.NO_EXTERNAL_BANK_LINK.code,
            )

            2, 12 ->
                repoError.copy(code = InAppErrorCodes.ExceptionalBehavior.EXCEPTIONAL_BEHAVIOR.code)

            else -> repoError
        }

        // Only the code is replaced by copy, so the message chosen in the first step and the empty
        // description reach the caller as they were.
        repoError
    }
}
