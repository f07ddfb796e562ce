package com.velvomex.features.onboarding.signup.address.factory

import com.velvomex.designcomponents.components.model.NotificationDialogEvents
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.utils.span.SpanTextFormatter

/**
 * Title and body are both center aligned through the formatter before they reach the dialog. The
 * model is always cancellable. A null secondary label and a null listener are passed through
 * unchanged.
 */
class MessageModelFactory(
    private val spanUtils: SpanTextFormatter,
) {
    /**
     * Builds a NotificationDialogModel for displaying a centered notification with CTAs.
     *
     * @param title The title text of the notification.
     * @param body The body text of the notification.
     * @param primaryCta The text for the primary call-to-action button.
     * @param secondaryCTA The text for the secondary call-to-action button (optional).
     * @param primaryCtaClick The listener for the primary call-to-action button.
     * @param secondaryCTAOnClick The listener for the secondary call-to-action button (optional).
     * @return A NotificationDialogModel with the specified configurations.
     */
    fun buildMessageModel(
        title: CharSequence,
        body: CharSequence,
        primaryCta: String,
        secondaryCTA: String?,
        primaryCtaClick: () -> Unit,
        secondaryCTAOnClick: (() -> Unit)?,
    ): NotificationDialogModel =
        NotificationDialogModel(
            title =
                spanUtils.centerAlign(
                    text = title,
                ),
            body =
                spanUtils.centerAlign(
                    text = body,
                ),
            primaryCta = primaryCta,
            secondaryCta = secondaryCTA,
            events =
                NotificationDialogEvents(
                    primaryCtaClick = primaryCtaClick,
                    secondaryCtaClick = secondaryCTAOnClick,
                ),
            isCancellable = true,
        )
}
