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
 * The subscription management screen's pending-closure content (written: SubscriptionManagementScreen names it; each
 * way to give the closure a bank is one button a callback). The screen's sheets are PaymentMethodOptions,
 * EditPaymentMethodContent and ContactLinks.
 */

@Composable
private fun SheetButton(label: Int, variant: ButtonVariant, onClick: () -> Unit) =
    Button(text = rememberAnnotatedText(stringResource(label)), variant = variant, onClick = onClick)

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
    SheetButton(R.string.subscription_sheet_verify_micro_deposits, ButtonVariant.Secondary, onVerifyMicroDepositsClick)
    SheetButton(R.string.subscription_sheet_link_bank_account, ButtonVariant.Secondary, onLinkBankAccountClick)
}
