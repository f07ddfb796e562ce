/*
 * Builds AlertModel values for common dialogs so callers pass only the text and callbacks that
 * vary, and holds no state of its own. Every builder sets a title and a message; most add a
 * positive button, and several add a negative one, usually labelled CommonStrings.cancel. Texts
 * come either as string resource ids wrapped in ResourceText or as raw strings wrapped in
 * CharSequenceText. okAlert and deniedPermanentlyAlert delegate to resourceOkAlert and
 * confirmAlert; the rest build the model directly, and none sets cancelable, so it stays false.
 */
package com.velvomex.ui.core.alert

import androidx.annotation.StringRes
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.repo.shared.error.joinMessages
import com.velvomex.ui.core.StringResIds
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText.CharSequenceText
import com.velvomex.ui.core.viewmodel.UiText.ResourceText

/**
 * Factory used to create pre-built AlertModels for caller.
 *
 */
class AlertModelFactory {

    /**
     * Joins all error messages with joinMessages and, unlike errorsRetryAlert, does not fall back
     * when the result is blank. okListener is nullable, defaults to an empty lambda and goes to
     * onClick as given; there is no negative button.
     */
    fun errorsAlert(errors: List<ApiError>, okListener: (() -> Unit)? = {}): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        message = CharSequenceText(errors.joinMessages()),
        positive = Cta2(
            text = ResourceText(StringResIds.secondResId),
            onClick = okListener,
        ),
    )

    /**
     * The messages shown as one alert, one per line; its button retries.
     */
    fun errorAlert(errors: List<String>, retryListener: () -> Unit): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        message = CharSequenceText(errors.joinToString("\n")),
        positive = Cta2(
            text = ResourceText(StringResIds.fourthResId),
            onClick = retryListener,
        ),
    )

    /**
     * Trimming is used only for the blank test, so the shown message keeps its own spacing; e.g. a
     * message of two spaces trims to empty and thirdResId is shown instead. cancelListener has no
     * default and may be null; it is passed straight to the negative button.
     */
    fun pxErrorAlert(
        pxError: ApiError,
        retryListener: () -> Unit,
        cancelListener: (() -> Unit)?,
    ): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        // Fall back to a generic message when the error text is blank
        message = CharSequenceText(pxError.message).takeIf { it.text.trim().isNotEmpty() }
            ?: ResourceText(StringResIds.thirdResId),
        positive = Cta2(
            text = ResourceText(StringResIds.fourthResId),
            onClick = retryListener,
        ),
        negative = Cta2(
            text = ResourceText(CommonStrings.cancel),
            onClick = cancelListener,
        ),
    )

    /**
     * Same blank fallback as pxErrorAlert, applied to the joined messages of every error; unlike
     * pxErrorAlert, cancelListener defaults to an empty lambda, so callers may omit it.
     */
    fun errorsRetryAlert(
        errors: List<ApiError>,
        retryListener: () -> Unit,
        cancelListener: (() -> Unit)? = {},
    ): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        // Fall back to a generic message when the joined error text is blank
        message = CharSequenceText(errors.joinMessages()).takeIf { it.text.trim().isNotEmpty() }
            ?: ResourceText(StringResIds.thirdResId),
        positive = Cta2(
            text = ResourceText(StringResIds.fourthResId),
            onClick = retryListener,
        ),
        negative = Cta2(
            text = ResourceText(CommonStrings.cancel),
            onClick = cancelListener,
        ),
    )

    /**
     * Has no buttons at all, and cancelable stays false.
     */
    fun messageAlert(
        @StringRes message: Int,
    ): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        message = ResourceText(message),
    )

    /**
     * Fixes the button label at secondResId by delegating to resourceOkAlert; call resourceOkAlert
     * directly for another label.
     */
    fun okAlert(
        @StringRes title: Int = StringResIds.firstResId,
        @StringRes message: Int,
        okListener: () -> Unit = {},
    ): AlertModel = resourceOkAlert(
        title = title,
        message = message,
        buttonText = StringResIds.secondResId,
        okListener = okListener,
    )

    /**
     * Same as textOkAlert except that the resource title can be changed and okListener defaults to
     * an empty lambda.
     */
    fun okMessageAlert(
        @StringRes title: Int = StringResIds.firstResId,
        message: String,
        okListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        title = ResourceText(title),
        message = CharSequenceText(message),
        positive = Cta2(
            text = ResourceText(StringResIds.secondResId),
            onClick = okListener,
        ),
    )

    /**
     * Title and message are both raw strings, while the button label is still the resource
     * secondResId.
     */
    fun titledOkAlert(
        title: String,
        message: String,
        okListener: () -> Unit,
    ): AlertModel = AlertModel(
        title = CharSequenceText(title),
        message = CharSequenceText(message),
        positive = Cta2(
            text = ResourceText(StringResIds.secondResId),
            onClick = okListener,
        ),
    )

    /**
     * Title is fixed at firstResId, and okListener must be given.
     */
    fun textOkAlert(
        message: String,
        okListener: () -> Unit,
    ): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        message = CharSequenceText(message),
        positive = Cta2(
            text = ResourceText(StringResIds.secondResId),
            onClick = okListener,
        ),
    )

    /**
     * All three texts are resource ids, so nothing in the alert comes from runtime strings.
     */
    fun resourceOkAlert(
        @StringRes title: Int = StringResIds.firstResId,
        @StringRes message: Int,
        @StringRes buttonText: Int,
        okListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        title = ResourceText(title),
        message = ResourceText(message),
        positive = Cta2(
            text = ResourceText(buttonText),
            onClick = okListener,
        ),
    )

    /**
     * Like resourceOkAlert but with a raw-string message, and neither title nor listener has a
     * default.
     */
    fun customButtonAlert(
        @StringRes title: Int,
        message: String,
        @StringRes buttonText: Int,
        okListener: () -> Unit,
    ): AlertModel = AlertModel(
        title = ResourceText(title),
        message = CharSequenceText(message),
        positive = Cta2(
            text = ResourceText(buttonText),
            onClick = okListener,
        ),
    )

    /**
     * Both buttons are always built and both listeners default to empty lambdas, so a caller may
     * pass only the message; deniedPermanentlyAlert relies on this for its negative button.
     */
    fun confirmAlert(
        @StringRes title: Int = StringResIds.firstResId,
        @StringRes message: Int,
        @StringRes positive: Int = StringResIds.secondResId,
        @StringRes negative: Int = CommonStrings.cancel,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        title = ResourceText(title),
        message = ResourceText(message),
        positive = Cta2(
            text = ResourceText(positive),
            onClick = positiveListener,
        ),
        negative = Cta2(
            text = ResourceText(negative),
            onClick = negativeListener,
        ),
    )

    /**
     * Shown when a permission was denied for good: the positive button leads to the app's settings,
     * where it can still be granted; the negative one only closes the alert.
     */
    fun deniedPermanentlyAlert(
        @StringRes actionCancel: Int,
        @StringRes errorTitle: Int,
        @StringRes actionOk: Int,
        @StringRes errorMessageTextVal: Int,
        navigateToSettings: () -> Unit,
    ): AlertModel = confirmAlert(
        title = errorTitle,
        message = errorMessageTextVal,
        positive = actionOk,
        negative = actionCancel,
        positiveListener = navigateToSettings,
    )


    /**
     * The negative button exists only when both negative and negativeListener are non-null; e.g.
     * negative = "No" with a null listener gives a one-button alert. The message accepts any
     * CharSequence rather than only String.
     */
    fun optionalActionAlert(
        title: String,
        message: CharSequence,
        positive: String,
        negative: String?,
        positiveListener: () -> Unit,
        negativeListener: (() -> Unit)?,
    ): AlertModel = AlertModel(
        title = CharSequenceText(title),
        message = CharSequenceText(message),
        positive = Cta2(
            text = CharSequenceText(positive),
            onClick = positiveListener,
        ),
        negative = negative?.let { it1 ->
            negativeListener?.let { it2 ->
                Cta2(
                    text = CharSequenceText(it1),
                    onClick = it2,
                )
            }
        },
    )

    /**
     * Raw title and message with resource button labels; unlike confirmAlert the negative label
     * has no default, while its listener defaults to an empty lambda.
     */
    fun titledConfirmAlert(
        title: String,
        message: String,
        @StringRes positive: Int,
        @StringRes negative: Int,
        positiveListener: () -> Unit,
        negativeListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        title = CharSequenceText(title),
        message = CharSequenceText(message),
        positive = Cta2(
            text = ResourceText(positive),
            onClick = positiveListener,
        ),
        negative = Cta2(
            text = ResourceText(negative),
            onClick = negativeListener,
        ),
    )

    /**
     * Unlike errorAlert, always adds a cancel button, whose listener defaults to an empty lambda;
     * the message has no blank fallback.
     */
    fun retryAlert(
        message: String,
        retryListener: () -> Unit,
        cancelListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        title = ResourceText(StringResIds.firstResId),
        message = CharSequenceText(message),
        positive = Cta2(
            text = ResourceText(StringResIds.fourthResId),
            onClick = retryListener,
        ),
        negative = Cta2(
            text = ResourceText(CommonStrings.cancel),
            onClick = cancelListener,
        ),
    )

    /**
     * Joined errors are used with no blank fallback. Null listeners are passed through as the
     * buttons' onClick. Callers pass the errors and the positive (retry) action; the texts default
     * to the error title, retry and cancel as errorAlert and retryAlert show them.
     */
    fun errorsConfirmAlert(
        errors: List<ApiError>,
        positiveListener: (() -> Unit)? = {},
        @StringRes title: Int = StringResIds.firstResId,
        @StringRes positive: Int = StringResIds.fourthResId,
        @StringRes negative: Int = CommonStrings.cancel,
        negativeListener: (() -> Unit)? = {},
    ): AlertModel = AlertModel(
        title = ResourceText(title),
        message = CharSequenceText(errors.joinMessages()),
        positive = Cta2(
            text = ResourceText(positive),
            onClick = positiveListener,
        ),
        negative = Cta2(
            text = ResourceText(negative),
            onClick = negativeListener,
        ),
    )
}
