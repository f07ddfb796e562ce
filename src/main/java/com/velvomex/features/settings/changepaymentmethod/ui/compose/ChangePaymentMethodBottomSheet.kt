/*
 * Renders a bottom sheet with up to three tappable rows for managing a payment method, each shown
 * only when the state enables it. The sheet wrapper supplies the dismiss callback and screen
 * padding, then hands off to the content function. The content function reads flags from the state
 * and wires each row to its own callback. Dividers are drawn only between rows that are actually
 * shown, so none appears above the first visible row.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemData
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.StringResources
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodType
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodBottomSheetState
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The content function below takes no dismiss callback and can be composed on its own; this
 * wrapper adds the sheet and its dismissal.
 */
@Composable
internal fun ChangePaymentMethodBottomSheet(
    state: ChangePaymentMethodBottomSheetState,
    onDismissRequest: () -> Unit,
    onPreferredPaymentMethodClick: () -> Unit,
    onVerifyMicroDepositClick: () -> Unit,
    onReplaceLink: (type: PaymentMethodType) -> Unit,
) {
    BottomSheet(
        onDismissRequest,
        PaddingValues(SdsTheme.spatial.padding.screenPadding),
    ) {
        ChangePaymentMethodBottomSheetContent(
            state = state,
            onPreferredPaymentMethodClick = onPreferredPaymentMethodClick,
            onVerifyMicroDepositClick = onVerifyMicroDepositClick,
            onReplaceLink = onReplaceLink
        )
    }

}

@Composable
fun ChangePaymentMethodBottomSheetContent(
    state: ChangePaymentMethodBottomSheetState,
    onPreferredPaymentMethodClick: () -> Unit,
    onVerifyMicroDepositClick: () -> Unit,
    onReplaceLink: (type: PaymentMethodType) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (state.showPreferredPaymentAction) {
            LinkItem(
                variant = LinkItemData.Caret(
                    title = StringResources.tooltip,
                ),
                onClick = onPreferredPaymentMethodClick,
            )
        }

        if (state.showMicroDepositsAction) {
            // The divider appears only when the preferred row above was drawn; with only the
            // micro-deposit flag set, a single row shows with no divider.
            if (state.showPreferredPaymentAction) {
                Divider()
            }
            LinkItem(
                variant = LinkItemData.Caret(
                    title = StringResources.error,
                ),
                onClick = onVerifyMicroDepositClick
            )
        }

        // The replace row depends only on paymentMethod being non-null; its title and click use
        // state.type, not the payment method itself.
        state.paymentMethod?.let {
            if (state.showPreferredPaymentAction || state.showMicroDepositsAction) {
                Divider()
            }
            LinkItem(
                variant = LinkItemData.Caret(
                    title = when (state.type) {
                        PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> ComposeFactory.replaceCardLink
                        PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> StringResources.replaceBankLink
                    },
                ),
                onClick = { onReplaceLink.invoke(state.type) }
            )
        }
    }
}
