package com.velvomex.uicore.alert

import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.repo.shared.error.PxError
import com.velvomex.repo.shared.error.messageFor
import com.velvomex.uicore.UiResources
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource.LiteralText
import com.velvomex.uicore.viewmodel.TextSource.ResourceText

/**
 * Creates [AlertModel]s for various common dialogs.
 */
class AlertModelFactory {

    /**
     * Creates an [AlertModel] where the title, the message and both button labels are specified by
     * resource IDs.
     *
     * @param titleResNo Specifies the dialog's title.
     * @param messageResNo Body of the dialog.
     * @param positiveButtonTextResNo Label for the positive button.
     * @param negativeButtonTextResNo Label for the negative button.
     * @param positiveListener Callback for the positive button.
     * @param negativeListener Callback for the negative button.
     */
    @Suppress("LongParameterList")
    fun makeAlertFromResources(
        titleResNo: Int = UiResources.title,
        messageResNo: Int,
        positiveButtonTextResNo: Int = UiResources.ok,
        negativeButtonTextResNo: Int = BanjoStrings.cancel,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
    ): AlertModel {
        // Only messageResNo is required, and it follows the defaulted titleResNo. A caller who
        // wants the default title must therefore pass the message by name. A single positional Int
        // would be taken as the title, and the call would not compile without a message. Both
        // buttons are always created. The listeners default to empty lambdas, so leaving them out
        // still shows OK and Cancel buttons whose callbacks do nothing. All four text values are
        // resource IDs wrapped in ResourceText, so they resolve against the app's resources when
        // they are read, not here.
        return AlertModel(
            // title
            titleSource = ResourceText(titleResNo),
            // message
            messageSource = ResourceText(messageResNo),
            // positive and negative buttons
            positiveButton = ButtonModel(ResourceText(positiveButtonTextResNo), positiveListener),
            negativeButton = ButtonModel(ResourceText(negativeButtonTextResNo), negativeListener),
        )
    }

    /**
     * Creates an [AlertModel] where the title, the message and the button labels are given as
     * text. If the [optionalNegativeText] or the [optionalNegativeCallback] is `null`, only the
     * positive button is created.
     *
     * @param title Specifies the dialog's title.
     * @param message Body of the dialog.
     * @param positive Label for the positive button.
     * @param optionalNegativeText Label for the negative button; none if `null`.
     * @param positiveListener Callback for the positive button.
     * @param optionalNegativeCallback Callback for the negative button; none if `null`.
     */
    @Suppress("LongParameterList")
    fun makeAlertWithMessage(
        title: String,
        message: CharSequence,
        positive: String,
        optionalNegativeText: String?,
        positiveListener: () -> Unit,
        optionalNegativeCallback: (() -> Unit)?,
    ): AlertModel {
        // The positive button is always present and always gets a non-null listener. Its label is
        // wrapped in LiteralText rather than ResourceText, so the caller must pass text that is
        // already in its final, localized form. The same applies to the title and the message.
        val positiveButton: ButtonModel = ButtonModel(
            LiteralText(positive),
            positiveListener,
        )
        // The negative button exists only when both the label and the callback are non-null. If
        // either one is null, the alert has just the positive button, even when the other value
        // was supplied, so a label passed without a callback is silently dropped. The nested let
        // calls express this rule. Replacing them with a check on only one of the two would let a
        // button be built with a missing label or handler. This differs from makeErrorAlert and
        // makePxErrorAlert, which build their negative button whether or not the callback is null.
        val negativeButton: ButtonModel? = optionalNegativeText?.let { text ->
            optionalNegativeCallback?.let { callback ->
                ButtonModel(LiteralText(text), callback)
            }
        }

        // The message is accepted as a CharSequence, unlike the String messages in the other
        // builders, and is handed to LiteralText without being converted to String. When
        // negativeButton is null, the result has the same single-button shape as the makeOk
        // variants, but its positive label comes from the caller rather than the shared OK
        // resource.
        return AlertModel(
            // title
            titleSource = LiteralText(title),
            // message
            messageSource = LiteralText(message),
            // the negative button is optional
            positiveButton = positiveButton,
            negativeButton = negativeButton,
        )
    }

    /**
     * Creates an [AlertModel] where both the title and the message are specified by [String]s,
     * while the button labels are resource IDs.
     *
     * @param title Specifies the dialog's title.
     * @param message Body of the dialog.
     * @param positiveText Label for the positive button.
     * @param optionalNegativeText Label for the negative button.
     * @param positiveListener Callback for the positive button.
     * @param negativeListener Callback for the negative button.
     */
    @Suppress("LongParameterList")
    fun makeAlertFromText(
        title: String,
        message: String,
        positiveText: Int,
        optionalNegativeText: Int,
        positiveListener: () -> Unit,
        negativeListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = LiteralText(title),
        // message
        messageSource = LiteralText(message),
        // positive and negative buttons
        positiveButton = ButtonModel(ResourceText(positiveText), positiveListener),
        negativeButton = ButtonModel(ResourceText(optionalNegativeText), negativeListener),
    )

    /**
     * Creates an [AlertModel] with the default title, the given message, and retry and cancel
     * buttons executing the provided callbacks.
     *
     * @param message Body of the dialog.
     * @param retryListener Callback for the retry button.
     * @param cancelListener Callback for the cancel button.
     */
    fun makeAlertWithRetry(
        message: String,
        retryListener: () -> Unit,
        cancelListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(UiResources.title),
        // message
        messageSource = LiteralText(message),
        // retry and cancel buttons
        positiveButton = ButtonModel(ResourceText(UiResources.retry), retryListener),
        negativeButton = ButtonModel(ResourceText(BanjoStrings.cancel), cancelListener),
    )

    /**
     * Creates an [AlertModel] where the title is a resource ID and the message is built from a
     * list of [PxError]s, while the positive and negative buttons execute the provided callbacks.
     *
     * @param titleId String resource for the title of the dialog.
     * @param errors Errors to be converted to a user-presentable message.
     * @param positiveText Label for the positive button.
     * @param negativeText Label for the negative button.
     * @param positiveCallback On positive callback.
     * @param negativeCallback On negative callback.
     *
     * @see messageFor
     */
    @Suppress("LongParameterList")
    fun makeErrorAlert(
        titleId: Int,
        errors: List<PxError>,
        positiveText: Int,
        negativeText: Int,
        positiveCallback: (() -> Unit)? = {},
        negativeCallback: (() -> Unit)? = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(titleId),
        // message
        messageSource = LiteralText(
            text = errors.messageFor(),
        ),
        // positive and negative buttons
        positiveButton = ButtonModel(ResourceText(positiveText), positiveCallback),
        negativeButton = ButtonModel(ResourceText(negativeText), negativeCallback),
    )

    /**
     * Creates an [AlertModel] with the default title, a message built from the [errors] and a
     * single OK button.
     *
     * @param errors Errors to be converted to a user-presentable message.
     * @param positiveCallback Callback for the OK button.
     */
    fun makeErrorWithOk(
        errors: List<PxError>,
        positiveCallback: (() -> Unit)? = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(UiResources.title),
        // message
        messageSource = LiteralText(errors.messageFor()),
        // only a positive button
        positiveButton = ButtonModel(ResourceText(UiResources.ok), positiveCallback),
        // no negative button
        negativeButton = null,
    )

    /**
     * Reads the [PxError] message and prepares an alert with retry and cancel buttons, with the
     * title from resources. A blank message falls back to the generic error text.
     *
     * @param pxError Error whose message is shown.
     * @param retryListener On positive callback.
     * @param cancelCallback On negative callback.
     */
    fun makePxErrorAlert(
        pxError: PxError,
        retryListener: () -> Unit,
        cancelCallback: (() -> Unit)?,
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(UiResources.title),
        // message
        messageSource = LiteralText(pxError.message)
            .takeIf { it.text.trim().isNotEmpty() }
            ?: ResourceText(UiResources.genericError),
        // retry and cancel buttons
        positiveButton = ButtonModel(ResourceText(UiResources.retry), retryListener),
        negativeButton = ButtonModel(ResourceText(BanjoStrings.cancel), cancelCallback),
    )

    /**
     * Creates an [AlertModel] with the default title and a message built from a list of
     * [PxError]s, while the retry and cancel buttons execute the provided callbacks. A blank
     * message falls back to the generic error text.
     *
     * @param errors Errors to be converted to a user-presentable message.
     * @param retryListener On positive callback.
     * @param cancelCallback On negative callback.
     *
     * @see messageFor
     */
    fun makeErrorWithRetryAlert(
        errors: List<PxError>,
        retryListener: () -> Unit,
        cancelCallback: (() -> Unit)? = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(UiResources.title),
        // message
        messageSource = LiteralText(errors.messageFor())
            .takeIf { it.text.trim().isNotEmpty() }
            ?: ResourceText(UiResources.genericError),
        // retry and cancel buttons
        positiveButton = ButtonModel(ResourceText(UiResources.retry), retryListener),
        negativeButton = ButtonModel(ResourceText(BanjoStrings.cancel), cancelCallback),
    )

    /**
     * Creates an [AlertModel] with the default title where only the message is specified by a
     * [ResourceText].
     *
     * @param messageResNo Contents of the message.
     */
    fun makeMessageAlert(
        messageResNo: Int,
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(UiResources.title),
        // message
        messageSource = ResourceText(messageResNo),
    )

    /**
     * Creates an [AlertModel] with a single OK button, where the title and the message are
     * specified by resource IDs.
     *
     * @param titleResNo Specifies the dialog's title.
     * @param messageResNo Body of the dialog.
     * @param okListener Callback for the OK button.
     */
    fun makeOkWithResources(
        titleResNo: Int = UiResources.title,
        messageResNo: Int,
        okListener: () -> Unit = {},
    ): AlertModel = makePositiveAlert(
        titleResNo = titleResNo,
        messageResNo = messageResNo,
        positiveButtonTextResNo = UiResources.ok,
        okListener = okListener,
    )

    /**
     * Creates an [AlertModel] with a single OK button, where the title is a resource ID and the
     * message is a [String].
     *
     * @param titleResNo Specifies the dialog's title.
     * @param message Body of the dialog.
     * @param okListener Callback for the OK button.
     */
    fun makeOkWithTitleResource(
        titleResNo: Int = UiResources.title,
        message: String,
        okListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(titleResNo),
        // message
        messageSource = LiteralText(message),
        // only a positive button
        positiveButton = ButtonModel(ResourceText(UiResources.ok), okListener),
        // no negative button
        negativeButton = null,
    )

    /**
     * Creates an [AlertModel] with a single OK button, where the title and the message are
     * [String]s.
     *
     * @param title Specifies the dialog's title.
     * @param message Body of the dialog.
     * @param okListener Callback for the OK button.
     */
    fun makeOkWithTitleAndMessage(
        title: String,
        message: String,
        okListener: () -> Unit,
    ): AlertModel = AlertModel(
        // title
        titleSource = LiteralText(title),
        // message
        messageSource = LiteralText(message),
        // only a positive button
        positiveButton = ButtonModel(ResourceText(UiResources.ok), okListener),
        // no negative button
        negativeButton = null,
    )

    /**
     * Creates an [AlertModel] with the default title and a single OK button, where the message is
     * a [String].
     *
     * @param message Body of the dialog.
     * @param okListener Callback for the OK button.
     */
    fun makeOkWithMessage(
        message: String,
        okListener: () -> Unit,
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(UiResources.title),
        // message
        messageSource = LiteralText(message),
        // only a positive button
        positiveButton = ButtonModel(ResourceText(UiResources.ok), okListener),
        // no negative button
        negativeButton = null,
    )

    /**
     * Creates an [AlertModel] with the given title and message, a single positive button, and
     * no negative button. The callback is executed when the button is pressed.
     *
     * @param titleResNo Title String resource.
     * @param messageResNo Message String resource.
     * @param positiveButtonTextResNo Label for the positive button String resource.
     * @param okListener On positive callback.
     */
    fun makePositiveAlert(
        titleResNo: Int = UiResources.title,
        messageResNo: Int,
        positiveButtonTextResNo: Int,
        okListener: () -> Unit = {},
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(titleResNo),
        // message
        messageSource = ResourceText(messageResNo),
        // only a positive button is available
        positiveButton = ButtonModel(ResourceText(positiveButtonTextResNo), okListener),
        // no negative button
        negativeButton = null,
    )

    /**
     * Creates an [AlertModel] where both the title and the button's text are specified by
     * resource IDs, while the message is a [String].
     *
     * @param titleResNo Specifies the dialog's title.
     * @param message Body of the dialog as a [String].
     * @param positiveButtonTextResNo Label for the positive button.
     * @param okListener Callback for the positive button.
     */
    fun makeOkWithMessageAndButton(
        titleResNo: Int,
        message: String,
        positiveButtonTextResNo: Int,
        okListener: () -> Unit,
    ): AlertModel = AlertModel(
        // title
        titleSource = ResourceText(titleResNo),
        // message
        messageSource = LiteralText(message),
        // positive button is provided and no negative
        positiveButton = ButtonModel(ResourceText(positiveButtonTextResNo), okListener),
        negativeButton = null,
    )
}
