/*
 * Builds a NotificationDialogModel from text and optional callbacks, wrapping the actions in
 * NotificationDialogEvents; image, disclosure and close-icon fields keep the model's defaults.
 */
package com.velvomex.designcomponents.components.factory

import com.velvomex.designcomponents.components.model.NotificationDialogEvents
import com.velvomex.designcomponents.components.model.NotificationDialogModel

class NotificationDialogModelFactory {
    /**
     * When primaryAction is null, secondaryAction is dropped too, so a call with only a secondary
     * action yields a model with null events.
     */
    fun createModel(
        title: CharSequence?,
        body: CharSequence,
        primaryCta: String,
        secondaryCta: String? = null,
        cancellable: Boolean = false,
        primaryAction: (() -> Unit)? = null,
        secondaryAction: (() -> Unit)? = null
    ): NotificationDialogModel =
        NotificationDialogModel(
            title = title,
            body = body,
            primaryCta = primaryCta,
            secondaryCta = secondaryCta,
            isCancellable = cancellable,
            // events are only attached when a primary action is given
            events = primaryAction?.let { NotificationDialogEvents(primaryCtaClick = it, secondaryCtaClick = secondaryAction) }
        )
}
