/*
 * Lays out the body of an alert in one padded column: an optional title, then the message, then up
 * to two full-size buttons with positive above negative. Each button runs its own click listener,
 * if it has one, and then calls onEventConsumed on the shared alertModel, so every button press
 * ends the event whichever action it triggers. AlertDialog is the caller that resolves the texts
 * and pairs them with their listeners.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun AlertContent(
    title: String?,
    message: String,
    positive: Pair<String, (() -> Unit)?>?,
    negative: Pair<String, (() -> Unit)?>?,
    alertModel: ConsumableEvent<AlertModel>,
) {
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(SdsTheme.spatial.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        if (title != null) {
            BaseText(
                RichTextContent.Text(title),
                SdsTheme.typography.title,
                SdsTheme.colors.text,
            )
        }

        // This spacer is emitted even when title is null, so the message is always preceded by
        // titleSpacing.
        Spacer(
            modifier = Modifier.height(SdsTheme.spatial.spacing.titleSpacing),
        )

        BaseText(
            RichTextContent.Text(message),
            SdsTheme.typography.body,
            SdsTheme.colors.text,
        )

        // If both button pairs are null, this spacer still closes the column with messageSpacing.
        Spacer(
            modifier = Modifier.height(SdsTheme.spatial.spacing.messageSpacing),
        )

        // The listener runs before the event is consumed, and a pair whose listener is null still
        // consumes it.
        positive?.let {
            Button(
                text = RichTextContent.Text(it.first),
                size = ButtonSize.Xl,
                onClick = {
                    it.second?.invoke()
                    alertModel.onEventConsumed()
                },
            )
        }

        // This follows the same order as the positive button; the two buttons differ only in the
        // Tertiary variant.
        negative?.let {
            Button(
                text = RichTextContent.Text(it.first),
                variant = ButtonVariant.Tertiary,
                onClick = {
                    it.second?.invoke()
                    alertModel.onEventConsumed()
                },
                size = ButtonSize.Xl,
            )
        }
    }
}
