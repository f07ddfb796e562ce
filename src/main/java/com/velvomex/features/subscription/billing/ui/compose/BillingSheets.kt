/*
 * Defines two bottom sheets for the billing subscription screen. One renders a legal string and
 * reports link clicks through onLinkClick. The other shows a header and body above a footer with
 * two stacked buttons. Both sheets use the same theme-based padding. Each takes an optional
 * SheetHandle that defaults to a remembered one, so it persists across recompositions even when
 * the caller doesn't supply one. Link styling comes from DefaultTextStyleProvider.
 */
package com.velvomex.features.subscription.billing.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.android.sds.compose.components.button.buttonstackvertical.ButtonStackVerticalContent
import com.velvomex.android.sds.compose.components.content.headerbody.renderHeaderBody
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.ButtonLabels
import com.velvomex.banjo.compose.ContactLabels
import com.velvomex.banjo.compose.ResourceTextsFour
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.LinkBuilder
import com.velvomex.tokenexpress.compose.SdsTheme

/** Bottom sheet showing the legal string with clickable links. */
@Composable
internal fun showLegalLinkSheet(
    onLinkClick: (String) -> Unit,
    onDismiss: () -> Unit,
    sheetHandle: SheetHandle = rememberSheetHandle(),
) {
    // Padding uses the theme's horizontal and vertical tokens, and showConfirmSheet repeats the
    // same values, so a spacing change must be made in both sheets.
    BottomSheet(
        onDismissRequest = onDismiss,
        contentPadding = PaddingValues(
            horizontal = SdsTheme.spatial.padding.horizontal,
            vertical = SdsTheme.spatial.padding.vertical,
        ),
        sheetHandle = sheetHandle,
    ) {
        // The builder lambda is remembered with onLinkClick as the key, so it is rebuilt only when
        // that callback's identity changes; a caller passing a fresh lambda on each recomposition
        // rebuilds it every time.
        LegalString(
            text = BanjoComponents.YearlyDiscount(
                remember<LinkBuilder.() -> Unit>(onLinkClick) {
                    {
                        // Assigns the composable provider itself, not a TextStyle, so the link
                        // style is read from SdsTheme during composition.
                        linkTextStyle = DefaultTextStyleProvider
                        // Each clicked link's String is passed straight to the caller unchanged.
                        clickListener = onLinkClick
                    }
                },
            ),
            color = SdsTheme.colors.legalText,
        )
    }
}

/** Bottom sheet with its content and sticky confirm/dismiss buttons. */
@Composable
internal fun showConfirmSheet(
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
    sheetHandle: SheetHandle = rememberSheetHandle(),
) {
    // The buttons go in the footer slot, kept apart from the header and body in the content slot.
    BottomSheet(
        onDismissRequest = onDismiss,
        contentPadding = PaddingValues(
            horizontal = SdsTheme.spatial.padding.horizontal,
            vertical = SdsTheme.spatial.padding.vertical,
        ),
        sheetHandle = sheetHandle,
        footer = {
            StickyBox(
                color = StickyBoxBackgroundColor.ContainerLow,
            ) {
                // onDismiss serves both the sheet's dismiss request and the secondary button, so
                // callers handle one dismissal path.
                showActionButtons(onConfirmClick, onDismiss)
            }
        },
        // The sheet's header and body (the Kotlin form of BillingFrequencyComposables' lambda).
        content = {
            renderHeaderBody(
                ResourceTextsFour.text7,
                RichTextContent.TextContent2(stringResource(StringResources.stringOptionU)),
            )
        },
    )
}

/**
 * Confirm is the top primary button and dismiss the bottom secondary one; both labels are fixed
 * and don't depend on caller input.
 */
@Composable
private fun showActionButtons(
    onConfirmClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    ButtonStackVerticalContent(
        topButton = {
            Button(
                text = ButtonLabels.label,
                variant = ButtonVariant.Primary,
                onClick = onConfirmClick,
            )
        },
        bottomButton = {
            Button(
                text = ContactLabels.secondaryLabel(),
                variant = ButtonVariant.Secondary,
                onClick = onDismiss,
            )
        },
    )
}
