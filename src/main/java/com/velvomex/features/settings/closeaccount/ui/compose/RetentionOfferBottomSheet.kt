/*
 * Shows a retention-offer bottom sheet with a badge, headline and linked disclosure text, plus a
 * sticky footer of two stacked buttons. RetentionOfferBottomSheet puts DisclosureSection in the
 * content slot and RetentionOfferActions in the footer slot. The caller owns the SheetHandle and
 * the CoroutineScope. A footer tap launches hide() on that scope and runs the matching callback
 * only after the hide coroutine completes. A disclosure link tap passes its URL straight up
 * without hiding the sheet.
 */
package com.velvomex.features.settings.closeaccount.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.element.badge.Badge
import com.velvomex.android.sds.compose.components.element.badge.BadgeStyle
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.ActivateOfferTexts
import com.velvomex.banjo.compose.BadgeTexts
import com.velvomex.banjo.compose.ContinueCancellationTexts
import com.velvomex.banjo.compose.DisclosureTexts
import com.velvomex.banjo.compose.HeadlineTexts
import com.velvomex.tokenexpress.compose.SdsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Retention offer bottom sheet. Each action first hides the sheet and runs its
 * callback once the sheet is no longer visible.
 */
@Composable
internal fun RetentionOfferBottomSheet(
    onDismiss: () -> Unit,
    onActivateOffer: () -> Unit,
    onContinueCancellation: () -> Unit,
    onDisclosureClick: (url: String) -> Unit,
    sheetState: SheetHandle,
    scope: CoroutineScope,
) {
    // A dismiss request goes straight to onDismiss with no hide step, unlike the two footer
    // actions.
    BottomSheet(
        onDismissRequest = onDismiss,
        contentPadding = PaddingValues(all = SdsTheme.spatial.spacing.contentPadding),
        sheetHandle = sheetState,
        footer = {
            RetentionOfferActions(
                onActivateOffer = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion runs when the hide job finishes, whether it completes
                        // normally or is cancelled. The visibility check runs onActivateOffer only
                        // if the sheet really reports hidden, so a hide that is interrupted while
                        // the sheet stays up drops the action.
                        if (!sheetState.isVisible) onActivateOffer()
                    }
                },
                onContinueCancellation = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // This uses the same hide-then-check order as activate, so
                        // onContinueCancellation only runs once the sheet is no longer visible.
                        if (!sheetState.isVisible) onContinueCancellation()
                    }
                },
            )
        },
        content = { DisclosureSection(onDisclosureClick) },
    )
}

/**
 * Badge + headline + disclosure text — the sheet's content column.
 */
@Composable
private fun DisclosureSection(
    onDisclosureClick: (url: String) -> Unit,
) {
    // The column's vertical padding reuses verticalSpacing, the same token as the gap under the
    // badge.
    Column(
        modifier = Modifier.padding(
            horizontal = SdsTheme.spatial.spacing.horizontalPadding,
            vertical = SdsTheme.spatial.spacing.verticalSpacing,
        ),
    ) {
        Badge(BadgeTexts.retentionOfferBadge, style = BadgeStyle.Brand)
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.verticalSpacing))
        BaseText(
            text = HeadlineTexts.retentionOfferHeadline,
            textStyle = SdsTheme.typography.bodyLargeEmphasize,
            color = SdsTheme.colors.bodyText,
        )
        // The gap between headline and disclosure uses textSpacing rather than verticalSpacing, so
        // it is set apart from the gap under the badge.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.textSpacing))
        BaseText(
            text = DisclosureTexts.CancelRetentionOffer {
                // Links in the disclosure text get the bodyLargeLink style, while the surrounding
                // text uses bodyLarge from textStyle below.
                linkStyle { SdsTheme.typography.bodyLargeLink }
                // The tapped link's URL is forwarded unchanged to onDisclosureClick, and the sheet
                // stays open.
                onClick(onDisclosureClick)
            },
            textStyle = SdsTheme.typography.bodyLarge,
            color = SdsTheme.colors.bodyText,
        )
    }
}

/**
 * SDS `StickyBox` with a vertically stacked Primary (activate)
 * + Secondary (continue cancellation) button pair.
 */
@Composable
private fun RetentionOfferActions(
    onActivateOffer: () -> Unit,
    onContinueCancellation: () -> Unit,
) {
    // StickyBoxBottom holds the buttons in the footer slot on the ContainerLow background. The
    // inner Column adds only horizontal padding.
    StickyBoxBottom(
        backgroundColor = StickyBoxBackgroundColor.ContainerLow,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.horizontalPadding),
        ) {
            // The Primary activate button sits on top and the Secondary continue button below it.
            // Each click calls the lambda passed down from RetentionOfferBottomSheet, so every tap
            // goes through its hide-then-callback sequence.
            ButtonStackVerticalContent(
                topButton = {
                    Button(
                        variant = ButtonVariant.Primary,
                        size = ButtonSize.Xl,
                        text = ActivateOfferTexts.activateOfferLabel,
                        onClick = { onActivateOffer() },
                    )
                },
                bottomButton = {
                    Button(
                        variant = ButtonVariant.Secondary,
                        size = ButtonSize.Xl,
                        text = ContinueCancellationTexts.continueCancellationLabel,
                        onClick = { onContinueCancellation() },
                    )
                },
            )
        }
    }
}
