/*
 * Builds notification dialog models whose title, button label and illustration come from fixed
 * resources, so only the body and the click callbacks change per call; createDialog delegates with
 * both callbacks null.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.components.model.NotificationDialogEvents
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.theme.assets.DrawableResources

/**
 * Factory for creating notification dialog models.
 */
class DialogModelFactory(
    private val resources: Resources,
) {
    /**
     * Creates a dialog model without callbacks
     */
    fun createDialog(message: CharSequence?): NotificationDialogModel = createDialogWithCallbacks(message, null, null)

    /**
     * Creates a dialog model with dismiss and retry callbacks; a null or blank message falls back to the default text
     */
    fun createDialogWithCallbacks(
        message: CharSequence?,
        onDismissed: (() -> Unit)?,
        onRetry: (() -> Unit)?,
    ): NotificationDialogModel {
        // Whitespace-only text counts as blank, so a message of three spaces shows the default
        // message.
        val dialogBody =
            message?.takeIf { it.isNotBlank() }
                ?: resources.getString(CommonStrings.dialogDefaultMessage)

        // onRetry is bound to the primary button click and onDismissed to the secondary click
        // event, and when both are null the model carries no handlers. The dialog is always
        // cancellable.
        return NotificationDialogModel(
            title = resources.getString(CommonStrings.dialogTitle),
            body = dialogBody,
            primaryCta = resources.getString(CommonStrings.dialogPrimaryCta),
            isCancellable = true,
            image =
                IconResource.DrawableRes(
                    drawableRes = DrawableResources.dialogIllustration,
                ),
            events =
                NotificationDialogEvents(
                    primaryCtaClick = onRetry,
                    secondaryCtaClick = onDismissed,
                ),
        )
    }
}
