/*
 * Shows a full-height bottom sheet of disclosure text: a toolbar with a close button sits above a
 * scrollable column of five LegalString blocks, all drawn in the theme's content color. Closing
 * through the button goes through hideSheet, which first animates the sheet closed on the caller's
 * scope and only then reports the dismissal.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.close
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarWithDivider
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.fullsheet.FullSheet
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.tokenexpress.compose.SdsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet can be dismissed two ways: onDismissRequest calls onDismissBottomSheetClick directly,
 * while the close button first hides the sheet and calls it afterwards.
 */
@Composable
internal fun HomeDisclosureSheet(
    onDismissBottomSheetClick: () -> Unit,
    sheetState: SheetHandle,
    scope: CoroutineScope,
    onUrlClick: (String) -> Unit,
) {
    FullSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissBottomSheetClick,
        toolbar = {
            ToolbarWithDivider(
                leftButton = {
                    ButtonIcon(
                        icon = Assets.icons.close,
                        contentDescription = TickerLabels.closeLabel(),
                        variant = ButtonIconVariant.Tertiary,
                        onClick = {
                            hideSheet(
                                scope = scope,
                                sheetState = sheetState,
                                onDismissBottomSheetClick = onDismissBottomSheetClick,
                            )
                        },
                    )
                },
            )
        },
    ) {
        // The column scrolls vertically so text taller than the sheet stays reachable, with large
        // theme spacing between blocks.
        Column(
            modifier =
                Modifier
                    .verticalScroll(
                        state = rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large),
        ) {
            LegalString(
                BanjoComponents.overlineText(),
                SdsTheme.colors.content,
            )
            // This is the only block given a link text style and a click listener, so tapped link
            // strings are handed to onUrlClick.
            LegalString(
                BanjoComponents.tertiaryButton(
                    builder = {
                        linkTextStyle = { SdsTheme.typography.link }
                        clickListener = onUrlClick
                    },
                ),
                SdsTheme.colors.content,
            )
            LegalString(
                BanjoComponents.strongText(),
                SdsTheme.colors.content,
            )
            LegalString(
                BanjoComponents.placeholderText(),
                SdsTheme.colors.content,
            )
            LegalString(
                BanjoComponents.warningText(),
                SdsTheme.colors.content,
            )
        }
    }
}

private fun hideSheet(
    scope: CoroutineScope,
    sheetState: SheetHandle,
    onDismissBottomSheetClick: () -> Unit,
) {
    // hide() suspends, so it runs in a coroutine on the caller's scope rather than in the click
    // handler.
    scope
        .launch {
            sheetState.hide()
        }.invokeOnCompletion {
            // invokeOnCompletion also runs when the coroutine is cancelled, so the visibility
            // check keeps the dismiss callback from firing while the sheet is still showing.
            if (!sheetState.isVisible) {
                onDismissBottomSheetClick()
            }
        }
}
