/*
 * Renders a home notification as a card. NotificationCard draws the rounded background and passes
 * the notification's tileId to NotificationTile, which lays out a title row, the body and an
 * optional call-to-action button. CTA clicks go up as (action, tileId), and dismiss clicks go up
 * as tileId alone, so the caller decides what each one does.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.assets.icons.square.getXBold
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderString
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.home.domain.model.NotificationData
import com.velvomex.features.home.domain.model.NotificationModel
import com.velvomex.tokenexpress.compose.ShapeTokens as SdsShapes
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun NotificationTile(
    notificationData: NotificationData,
    tileId: String,
    onNotificationClick: (String?, String) -> Unit,
    onDismissClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.gap)) {
        // dismissible is nullable, and null counts as not dismissible. When the dismiss icon is
        // shown, the row's top inset is iconTop instead of the usual vertical padding.
        val topPadding = if (notificationData.dismissible == true) {
            SdsTheme.dimens.spacing.iconTop
        } else {
            SdsTheme.dimens.padding.vertical
        }
        // SpaceBetween pushes the dismiss icon to the trailing edge. This row has only start
        // padding, so the icon reaches the card's end edge while the body below is inset on both
        // sides.
        Row(
            modifier = Modifier
                .padding(start = SdsTheme.dimens.spacing.contentEdge, top = topPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderString(notificationData.title, SdsTheme.typography.title, SdsTheme.colors.cardText)
            if (notificationData.dismissible == true) {
                ButtonIcon(
                    Assets.toIcon().getXBold(),
                    TickerLabels.dismissLabel,
                    onClick = onDismissClick,
                    variant = ButtonIconVariant.Tertiary
                )
            }
        }

        Column(
            modifier = Modifier.padding(
                bottom = SdsTheme.dimens.padding.vertical,
                start = SdsTheme.dimens.spacing.contentEdge,
                end = SdsTheme.dimens.spacing.contentEdge,
            ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.dimens.spacing.gap),
        ) {
            renderString(notificationData.body, SdsTheme.typography.body, SdsTheme.colors.cardText)
            // Both cta and action must be non-null and non-blank. For example, a cta with a null
            // or blank action renders no button.
            if(!notificationData.cta.isNullOrBlank() && !notificationData.action.isNullOrBlank()) {
                // The action is non-blank here, but the callback's parameter still types it as
                // nullable.
                Button(
                    RichTextContent.TextContent(notificationData.cta),
                    onClick = { onNotificationClick(notificationData.action, tileId) },
                    variant = ButtonVariant.InverseSecondary,
                    size = ButtonSize.Small,
                )
            }
        }
    }
}

@Composable
fun NotificationCard(
    notification: NotificationModel,
    onNotificationCtaClick: (String?, String) -> Unit,
    onDismissClick: (String) -> Unit,
) {
    // The padding comes before the background, so the screen-edge gap stays outside the card. The
    // background uses the same card shape as the clip.
    Box(
        modifier = Modifier
            .padding(horizontal = SdsTheme.dimens.spacing.screenEdge)
            .background(SdsTheme.colors.cardBackground, SdsShapes.card)
            .clip(SdsShapes.card)
    ) {
        val notificationData = notification.notificationData
        // The trailing lambda adapts the tile's no-argument dismiss into onDismissClick with this
        // notification's tileId.
        NotificationTile(
            notificationData,
            notification.tileId,
            onNotificationCtaClick
        ) { onDismissClick(notification.tileId) }
    }
}
