/*
 * Turns a check-deposit processing error code into an ErrorModel for an error screen.
 * makeErrorModel first builds the "retake photos" and "go back" CTAs from the caller's callbacks.
 * It then picks one builder per code and calls it with the CTAs and the FAQ listener. Each builder
 * loads a header and body from the injected Resources and attaches one or both CTAs. The five
 * deposit and velocity limit builders instead pass their body through buildFaqText, which uses the
 * injected SpanTextFormatter. Both injected fields must be set before any method here runs.
 */
package com.velvomex.features.checking.mrdc.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.features.checking.mrdc.R
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ErrorModel
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.span.SpanTextFormatter
import javax.inject.Inject

/**
 * Has no constructor parameters; both dependencies arrive by field injection, so an instance must
 * go through injection before makeErrorModel or any builder is called.
 */
class DepositErrorModelFactory {

    /**
     * Source of every header and body string and of the FAQ URL string; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resources: Resources

    /**
     * Read only by buildFaqText, so only the five limit builders reach it, but an uninjected value
     * still fails at that point.
     */
    @Inject
    lateinit var spanUtils: SpanTextFormatter

    /**
     * Returns the model for one processing error; the three callbacks are wrapped or forwarded
     * unchanged and are run later, when the user taps, never during this call.
     */
    fun makeErrorModel(
        errorCode: InAppErrorCodes.MrdcProcessing,
        onRetakePhotosClick: () -> Unit,
        onGoBackClick: () -> Unit,
        faqListener: () -> Unit,
    ): ErrorModel {
        // Both CTAs are built for every code, even though the go-back-only builders ignore
        // retakePhotosCta; the labels stay as resource ids inside UiText.ResourceText rather than
        // resolved strings.
        val retakePhotosCta = Cta(
            UiText.ResourceText(R.string.deposit_error_retake_photos),
            onRetakePhotosClick,
        )
        val goBackCta = Cta(
            UiText.ResourceText(R.string.deposit_error_go_back),
            onGoBackClick,
        )
        // Every builder has the same (Cta, Cta, () -> Unit) -> ErrorModel shape, so the when
        // yields one function type; with no else branch, a new MrdcProcessing value fails
        // compilation until it gets a branch here.
        val makeModel = when (errorCode) {
            // Example: FAILED_TO_PROCESS_CHECK selects makeFailedToProcessCheck, which yields its
            // header, its body and goBackCta only.
            InAppErrorCodes.MrdcProcessing.FAILED_TO_PROCESS_CHECK -> ::makeFailedToProcessCheck
            // Example: NAME_MISMATCH selects makeNameMismatch, giving its header, body,
            // retakePhotosCta and goBackCta.
            InAppErrorCodes.MrdcProcessing.NAME_MISMATCH -> ::makeNameMismatch
            InAppErrorCodes.MrdcProcessing.BLURRY_PHOTO -> ::makeBlurryPhoto
            InAppErrorCodes.MrdcProcessing.PHOTO_TOO_SMALL -> ::makePhotoTooSmall
            InAppErrorCodes.MrdcProcessing.PHOTO_TOO_DARK -> ::makePhotoTooDark
            InAppErrorCodes.MrdcProcessing.PHOTO_NOT_ON_DARK_SURFACE -> ::makePhotoNotOnDarkSurface
            InAppErrorCodes.MrdcProcessing.UNABLE_TO_READ_FRONT_OF_CHECK -> ::makeUnableToReadFrontOfCheck
            InAppErrorCodes.MrdcProcessing.PHOTO_NOT_POSITIONED_CORRECTLY -> ::makePhotoNotPositionedCorrectly
            InAppErrorCodes.MrdcProcessing.UNABLE_TO_READ_CHECK_IN_ONE_PHOTO -> ::makeUnableToReadCheckInOnePhoto
            InAppErrorCodes.MrdcProcessing.BACK_OF_CHECK_NOT_SIGNED -> ::makeBackOfCheckNotSigned
            InAppErrorCodes.MrdcProcessing.TWO_FRONT_PHOTOS -> ::makeTwoFrontPhotos
            InAppErrorCodes.MrdcProcessing.AMOUNT_ON_CHECK_MISMATCH -> ::makeAmountOnCheckMismatch
            InAppErrorCodes.MrdcProcessing.CHECK_MISSING_AMOUNT -> ::makeCheckMissingAmount
            InAppErrorCodes.MrdcProcessing.NON_US_CHECK -> ::makeNonUsCheck
            InAppErrorCodes.MrdcProcessing.CHECK_FROM_SAME_ACCOUNT -> ::makeCheckFromSameAccount
            // This and the next four codes all route to builders whose body is a clickable FAQ
            // text from buildFaqText.
            InAppErrorCodes.MrdcProcessing.CHECK_EXCEEDS_DEPOSIT_LIMIT -> ::makeCheckExceedsDepositLimit
            InAppErrorCodes.MrdcProcessing.CHECK_EXCEEDS_MONTHLY_DEPOSIT_LIMIT -> ::makeCheckExceedsMonthlyDepositLimit
            InAppErrorCodes.MrdcProcessing.CHECK_EXCEEDS_DAILY_DEPOSIT_LIMIT -> ::makeCheckExceedsDailyDepositLimit
            InAppErrorCodes.MrdcProcessing.EXCEEDS_MONTHLY_VELOCITY_LIMIT -> ::makeExceedsMonthlyVelocityLimit
            InAppErrorCodes.MrdcProcessing.EXCEEDS_DAILY_VELOCITY_LIMIT -> ::makeExceedsDailyVelocityLimit
            InAppErrorCodes.MrdcProcessing.RETAKE_PHOTOS -> ::makeRetakePhotos
        }
        // All selected builders receive the identical argument triple; which ones they use decides
        // the buttons the model carries.
        return makeModel.invoke(retakePhotosCta, goBackCta, faqListener)
    }

    /**
     * Passes goBackCta as the third argument, the position that the photo-quality builders fill
     * with retakePhotosCta, so this error offers no retake option.
     */
    internal fun makeFailedToProcessCheck(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_failed_to_process_check_header),
            resources.getString(R.string.deposit_error_failed_to_process_check_body),
            goBackCta,
        )
    }

    /**
     * Two-CTA form, with retakePhotosCta before goBackCta; the photo-quality builders below repeat
     * this order with their own header and body resources.
     */
    internal fun makeNameMismatch(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_name_mismatch_header),
            resources.getString(R.string.deposit_error_name_mismatch_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Same two-CTA form as makeNameMismatch, differing only in the header and body resources.
     */
    internal fun makeBlurryPhoto(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_blurry_photo_header),
            resources.getString(R.string.deposit_error_blurry_photo_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    internal fun makePhotoTooSmall(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_photo_too_small_header),
            resources.getString(R.string.deposit_error_photo_too_small_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    internal fun makePhotoTooDark(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_photo_too_dark_header),
            resources.getString(R.string.deposit_error_photo_too_dark_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    internal fun makePhotoNotOnDarkSurface(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_photo_not_on_dark_surface_header),
            resources.getString(R.string.deposit_error_photo_not_on_dark_surface_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Uses the front-of-check header and body resources with the same retake-then-go-back CTA
     * order.
     */
    internal fun makeUnableToReadFrontOfCheck(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_unable_to_read_front_of_check_header),
            resources.getString(R.string.deposit_error_unable_to_read_front_of_check_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    internal fun makePhotoNotPositionedCorrectly(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_photo_not_positioned_correctly_header),
            resources.getString(R.string.deposit_error_photo_not_positioned_correctly_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Same two-CTA form; only the string resources change.
     */
    internal fun makeUnableToReadCheckInOnePhoto(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_unable_to_read_check_in_one_photo_header),
            resources.getString(R.string.deposit_error_unable_to_read_check_in_one_photo_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    @Suppress("UnusedParameter") // keeping all factory functions the same signature
    internal fun makeBackOfCheckNotSigned(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_back_of_check_not_signed_header),
            resources.getString(R.string.deposit_error_back_of_check_not_signed_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Same two-CTA form; only the string resources change.
     */
    internal fun makeTwoFrontPhotos(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_two_front_photos_header),
            resources.getString(R.string.deposit_error_two_front_photos_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Keeps the retake option, unlike the missing-amount case below, which offers only going back.
     */
    internal fun makeAmountOnCheckMismatch(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_amount_on_check_mismatch_header),
            resources.getString(R.string.deposit_error_amount_on_check_mismatch_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Go-back-only form with a plain string body; makeNonUsCheck and makeCheckFromSameAccount
     * follow the same shape.
     */
    internal fun makeCheckMissingAmount(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_check_missing_amount_header),
            resources.getString(R.string.deposit_error_check_missing_amount_body),
            goBackCta,
        )
    }

    /**
     * Go-back-only form with a plain string body, like makeCheckMissingAmount.
     */
    internal fun makeNonUsCheck(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_non_us_check_header),
            resources.getString(R.string.deposit_error_non_us_check_body),
            goBackCta,
        )
    }

    /**
     * Go-back-only form; retakePhotosCta and faqListener are accepted but not used.
     */
    internal fun makeCheckFromSameAccount(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_check_from_same_account_header),
            resources.getString(R.string.deposit_error_check_from_same_account_body),
            goBackCta,
        )
    }

    /**
     * The body here is the CharSequence from buildFaqText rather than a String, so ErrorModel's
     * body argument must accept CharSequence; the plain String bodies elsewhere fit the same
     * parameter.
     */
    internal fun makeCheckExceedsDepositLimit(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_check_exceeds_limit_header),
            buildFaqText(R.string.deposit_error_check_exceeds_limit_body, faqListener),
            goBackCta,
        )
    }

    /**
     * Same as makeCheckExceedsDepositLimit with the monthly-limit header and body resources.
     */
    internal fun makeCheckExceedsMonthlyDepositLimit(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_check_exceeds_monthly_limit_header),
            buildFaqText(R.string.deposit_error_check_exceeds_monthly_limit_body, faqListener),
            goBackCta,
        )
    }

    /**
     * Same as makeCheckExceedsDepositLimit with the daily-limit header and body resources.
     */
    internal fun makeCheckExceedsDailyDepositLimit(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_check_exceeds_daily_limit_header),
            buildFaqText(R.string.deposit_error_check_exceeds_daily_limit_body, faqListener),
            goBackCta,
        )
    }

    /**
     * Velocity variant of the limit errors; it also offers only going back plus the FAQ text in
     * the body.
     */
    internal fun makeExceedsMonthlyVelocityLimit(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_velocity_monthly_limit_header),
            buildFaqText(R.string.deposit_error_velocity_monthly_limit_body, faqListener),
            goBackCta,
        )
    }

    /**
     * Daily velocity variant; same structure as makeExceedsMonthlyVelocityLimit.
     */
    internal fun makeExceedsDailyVelocityLimit(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_velocity_daily_limit_header),
            buildFaqText(R.string.deposit_error_velocity_daily_limit_body, faqListener),
            goBackCta,
        )
    }

    /**
     * The header and body come from their own resources, separate from
     * deposit_error_retake_photos, which is only the CTA label built in makeErrorModel.
     */
    internal fun makeRetakePhotos(retakePhotosCta: Cta, goBackCta: Cta, faqListener: () -> Unit): ErrorModel {
        return ErrorModel(
            resources.getString(R.string.deposit_error_retake_photos_header),
            resources.getString(R.string.deposit_error_retake_photos_body),
            retakePhotosCta,
            goBackCta,
        )
    }

    /**
     * Public helper that resolves textResId and the faq_simple_site_url string. It hands both,
     * with faqListener, to spanUtils.makeClickable and returns that CharSequence as is. The limit
     * builders only forward the listener given to makeErrorModel.
     */
    fun buildFaqText(
        @StringRes textResId: Int,
        faqListener: () -> Unit,
    ): CharSequence {
        return spanUtils.makeClickable(
            resources.getString(textResId),
            resources.getString(R.string.faq_simple_site_url),
            faqListener,
        )
    }
}
