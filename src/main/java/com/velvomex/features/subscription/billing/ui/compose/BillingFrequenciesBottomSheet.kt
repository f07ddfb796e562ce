/*
 * Builds Compose bottom sheets for the subscription billing screens on top of the design-system
 * BottomSheet. Each sheet passes onDismiss to the sheet's dismiss request. Its sheetState defaults
 * to one remembered in the current composition, and callers can hoist it instead. One sheet shows
 * legal text whose links go to the caller, and the other pairs body text with a sticky button
 * stack. A separate top-level lambda renders a header and body block.
 */
package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVertical
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.sheet.BottomSheetState
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.android.sds.compose.components.sheet.rememberBottomSheetState
import com.velvomex.banjo.compose.ButtonTheme
import com.velvomex.banjo.compose.DisclosureTextFactory2
import com.velvomex.banjo.compose.SecondaryButtonTheme
import com.velvomex.features.subscription.R
import com.velvomex.tokenexpress.compose.AppTheme
import java.net.URL
import com.velvomex.android.sds.compose.components.content.headerbody.HeaderBody
import com.velvomex.banjo.compose.BillingFrequenciesBodyText
import com.velvomex.banjo.compose.BillingFrequenciesHeaderText

/**
 * Bottom sheet for displaying subscription disclosure information.
 */
@Composable
fun DisclosuresBottomSheet(
    onLinkClick: (URL) -> Unit,
    onDismiss: () -> Unit,
    sheetState: BottomSheetState = rememberBottomSheetState(),
) {
    // Insets come from AppTheme spacing tokens, so they follow the theme rather than fixed values.
    BottomSheet(
        onDismissRequest = onDismiss,
        contentPadding = PaddingValues(
            horizontal = AppTheme.layout.spacing.horizontal,
            vertical = AppTheme.layout.spacing.vertical,
        ),
        sheetState = sheetState,
    ) {
        // The text is put together in a DisclosureTextFactory2 builder block, then drawn by
        // LegalString in the secondary text color.
        LegalString(
            text = DisclosureTextFactory2.YearlyDiscount {
                textStyle { AppTheme.textStyles.body }
                // Link taps go straight to onLinkClick, and nothing here calls onDismiss, so the
                // caller decides whether the sheet closes.
                link(onLinkClick)
            },
            color = AppTheme.colors.textSecondary,
        )
    }
}

/**
 * Bottom sheet with a confirm button and a dismiss button placed in a sticky
 * bottom box with the `ContainerLow` background.
 */
@Composable
fun DiscountFrictionBottomSheet(
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
    sheetState: BottomSheetState = rememberBottomSheetState(),
) {
    // The buttons go in bottomStickerContent, so they sit in the sticky bottom box rather than
    // inside the padded body content.
    BottomSheet(
        onDismissRequest = onDismiss,
        contentPadding = PaddingValues(
            horizontal = AppTheme.layout.spacing.horizontal,
            vertical = AppTheme.layout.spacing.vertical,
        ),
        sheetState = sheetState,
        bottomStickerContent = {
            StickyBoxBottom(
                backgroundColor = StickyBoxBackgroundColor.ContainerLow,
            ) {
                // onDismiss is passed here too, so the secondary button and a dismiss request on
                // the sheet both fire the same callback.
                DiscountFrictionButtonStack(
                    onConfirmClick = onConfirmClick,
                    onDismiss = onDismiss,
                )
            }
        },
    ) {
        Text(
            text = stringResource(R.string.friction_bottomsheet_body),
            style = AppTheme.textStyles.body,
            color = AppTheme.colors.textSecondary,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Private helper called from DiscountFrictionBottomSheet that wires the primary button to
 * onConfirmClick and the secondary button to onDismiss.
 */
@Composable
private fun DiscountFrictionButtonStack(
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    ButtonStackVertical(
        primaryButton = {
            ButtonStandard(
                banjoButtonTheme = ButtonTheme.primarySize,
                variant = ButtonVariant.Primary,
                onClick = onConfirmClick,
            )
        },
        secondaryButton = {
            ButtonStandard(
                banjoButtonTheme = SecondaryButtonTheme.secondarySize,
                variant = ButtonVariant.Secondary,
                onClick = onDismiss,
            )
        },
    )
}

val bottomSheetContent: @Composable () -> Unit = {
    HeaderBody(
        headerText = BillingFrequenciesHeaderText.title,
        bodyText = BillingFrequenciesBodyText.body,
    )
}
