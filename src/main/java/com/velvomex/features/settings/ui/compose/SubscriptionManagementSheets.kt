package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.app.R

/*
 * The subscription management screen's sheets and its pending-closure content (written: SubscriptionManagementScreen
 * names them; each shows one button a callback).
 */

@Composable
private fun SheetButton(label: Int, variant: ButtonVariant, onClick: () -> Unit) =
    Button(text = rememberAnnotatedText(stringResource(label)), variant = variant, onClick = onClick)

/** No payment method yet: link a bank or add a card. */
@Composable
fun ChooseNewPaymentSheetContent(onAddBankLinkClick: () -> Unit, onAddCardClick: () -> Unit) =
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SheetButton(R.string.i45_sheet_add_bank_link, ButtonVariant.Primary, onAddBankLinkClick)
        SheetButton(R.string.i45_sheet_add_card, ButtonVariant.Secondary, onAddCardClick)
    }

/** A linked bank pays the fees: edit it, or pay by card instead. */
@Composable
fun EditBankLinkPaymentSheetContent(onEditBankLinkClick: () -> Unit, onAddCardClick: () -> Unit) =
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SheetButton(R.string.i45_sheet_edit_bank_link, ButtonVariant.Primary, onEditBankLinkClick)
        SheetButton(R.string.i45_sheet_add_card, ButtonVariant.Secondary, onAddCardClick)
    }

/** The ways to reach support. */
@Composable
fun ContactSupportSheetContent(onDismiss: () -> Unit, onEmailClick: () -> Unit, onCallClick: () -> Unit) =
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SheetButton(R.string.i45_sheet_email_support, ButtonVariant.Primary, onEmailClick)
        SheetButton(R.string.i45_sheet_call_support, ButtonVariant.Secondary, onCallClick)
        SheetButton(R.string.i45_sheet_close, ButtonVariant.Secondary, onDismiss)
    }

/** A closure that waits on a bank: its title and message, and the two ways to give it one. */
@Composable
fun CloseAccountPendingContent(
    title: String,
    message: String,
    onVerifyMicroDepositsClick: () -> Unit,
    onLinkBankAccountClick: () -> Unit,
) = Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    Text(title)
    Text(message)
    SheetButton(R.string.i45_sheet_verify_micro_deposits, ButtonVariant.Secondary, onVerifyMicroDepositsClick)
    SheetButton(R.string.i45_sheet_link_bank_account, ButtonVariant.Secondary, onLinkBankAccountClick)
}
