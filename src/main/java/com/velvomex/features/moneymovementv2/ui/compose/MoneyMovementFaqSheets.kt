/*
 * Shows the withdrawal help sheet that matches a `WithdrawalState`. `SourceInfo` opens a floating
 * FAQ sheet, and a full-withdrawal request hands its data to `FullWithdrawalContent`. Both
 * branches share one `AnimatedDialogFlow`, built from a remembered coroutine scope and dismiss
 * flow, and that flow carries `onDismissRequest`. `FaqLinks` lays out the sheet body: a padded
 * title and description, then two caret links that forward to the custodial and retirement FAQ
 * callbacks.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getXBold
import com.velvomex.android.sds.compose.components.button.icon.ButtonIcon
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.android.sds.compose.components.navigation.toolbar.ToolbarWithDivider
import com.velvomex.android.sds.compose.components.sheet.base.models.AnimatedDialogFlow
import com.velvomex.android.sds.compose.components.sheet.floatingsheet.FloatingSheet as FloatingSheetContent
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.FaqSheetText
import com.velvomex.banjo.compose.TickerLabels
import com.velvomex.features.moneymovementv2.ui.mvvm.model.WithdrawalState
import com.velvomex.internal.models.Money2
import com.velvomex.tokenexpress.compose.SdsTheme
import kotlinx.coroutines.flow.MutableSharedFlow

@Composable
private fun FaqLinks(
    onCustodialFaqClick: () -> Unit,
    onRetirementFaqClick: () -> Unit,
) {
    // The outer column applies only the top inset and bottom padding, and leaves horizontal
    // padding to the children.
    Column(
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gap),
        modifier = Modifier.padding(
            top = SdsTheme.spatial.spacing.inset,
            bottom = SdsTheme.spatial.spacing.bottomPadding,
        ),
    ) {
        // Only the text block receives the horizontal inset.
        Column(
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gap),
            modifier = Modifier.padding(
                horizontal = SdsTheme.spatial.spacing.inset,
            ),
        ) {
            BaseText(
                FaqSheetText.title(),
                SdsTheme.typography.title,
                SdsTheme.colors.textPrimary,
            )
            BaseText(
                FaqSheetText.description(),
                SdsTheme.typography.body,
                SdsTheme.colors.textPrimary,
            )
        }
        // The link items sit outside the horizontally padded column, so they get no inset from
        // this layout.
        Column {
            LinkItem(
                variant = LinkItemVariant.Caret(title = BanjoComponents.custodialFaqTitle()),
                onClick = onCustodialFaqClick,
            )
            LinkItem(
                variant = LinkItemVariant.Caret(title = BanjoComponents.retirementFaqTitle()),
                onClick = onRetirementFaqClick,
            )
        }
    }
}

@Composable
fun showFaqSheet(
    state: WithdrawalState,
    onCustodialFaqClick: () -> Unit,
    onRetirementFaqClick: () -> Unit,
    onFullWithdrawalClick: (Money2) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // `remember` keeps one shared flow across recompositions. Without it, each recomposition would
    // create a new, separate dismiss flow.
    val dismissFlow = remember { MutableSharedFlow<Any>() }
    // The `AnimatedDialogFlow` object itself is rebuilt on each composition, but it always wraps
    // the same remembered scope and dismiss flow.
    val flow = AnimatedDialogFlow(scope, dismissFlow, onDismissRequest)

    when (state) {
        WithdrawalState.SourceInfo -> {
            // `contentPadding` is zero because `FaqLinks` adds its own padding. The empty
            // `buttonPattern` leaves the sheet without footer buttons.
            FloatingSheetContent(
                flow,
                contentPadding = PaddingValues(),
                header = {
                    ToolbarWithDivider({
                        // The close button calls `triggerAnimatedDismiss` on the flow instead of
                        // calling `onDismissRequest` directly, so dismissal goes through the same
                        // flow that was given that callback.
                        ButtonIcon(
                            icon = Assets.icons.getXBold(),
                            contentDescription = TickerLabels.closeLabel(),
                            variant = ButtonIconVariant.Tertiary,
                            onClick = { flow.triggerAnimatedDismiss() },
                        )
                    })
                },
                buttonPattern = {},
            ) {
                FaqLinks(
                    onCustodialFaqClick = onCustodialFaqClick,
                    onRetirementFaqClick = onRetirementFaqClick,
                )
            }
        }

        is WithdrawalState.FullWithdrawalRequest -> {
            // The same flow is passed along, so the full-withdrawal content dismisses through the
            // same path as the FAQ sheet.
            FullWithdrawalContent(flow, state.data, onFullWithdrawalClick)
        }
    }
}
