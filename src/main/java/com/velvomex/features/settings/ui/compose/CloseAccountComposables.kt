/*
 * Renders the body of the close-account screen. CloseAccountContent picks its heading and details
 * text from the drawer state. It then shows one bank-account element chosen by the account status,
 * using BankInfoSection or one of the two clickable icon containers. All spacing, type and colours
 * come from SdsTheme tokens. The only state held is the scroll position, which a caller may pass
 * in to keep or observe it.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvomex.android.sds.compose.components.content.base.renderString
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.banjo.compose.BankAccountBanjo
import com.velvomex.banjo.compose.CloseAccountBanjo
import com.velvomex.features.settings.closeaccount.model.BankAccountStatus
import com.velvomex.features.settings.models.CloseAccountDrawerState
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Shows the bank-account label above a single detail line; the Row holds only one weighted Column,
 * so the text spans the container's full inner width.
 */
@Composable
internal fun BankInfoSection(bank: String, bankDetails: String) {
    ContainerSurface(
        contentPadding = PaddingValues(SdsTheme.spatial.component().containerPadding()),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                renderText(
                    BankAccountBanjo.bankAccountLabel(),
                    SdsTheme.typography.label(),
                    SdsTheme.colors.textPrimary(),
                    Modifier.fillMaxWidth(),
                )
                // Bank name and details are joined with one space, so bank "A" with details "1234"
                // shows as "A 1234"; the top padding separates this line from the label.
                renderString(
                    "$bank $bankDetails",
                    SdsTheme.typography.detail(),
                    SdsTheme.colors.textPrimary(),
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = SdsTheme.spatial.component().textSpacing(),
                        ),
                )
            }
        }
    }
}

@Composable
internal fun InfoIconButton(onClick: () -> Unit) {
    // Clip comes before clickable so the press indication follows the medium rounded corners
    // rather than a rectangle; taps go straight to onClick, which CloseAccountContent wires to the
    // link-bank-account callback.
    Box(
        modifier = Modifier
            .clip(CornerRadius.medium)
            .clickable { onClick() }
    ) {
        ContainerSurface(
            contentPadding = PaddingValues(SdsTheme.spatial.component().containerPadding()),
        ) {
        }
    }
}

@Composable
internal fun CloseAccountContent(
    state: ScrollState = rememberScrollState(),
    bankAccountDetailsState: BankAccountStatus?,
    closeAccountDrawerState: CloseAccountDrawerState?,
    onVerifyMicroDepositsClick: () -> Unit,
    onLinkBankAccountClick: () -> Unit
) {
    // Only the WithDate drawer state supplies a date; a null state or any other subtype leaves
    // this null, which selects the undated heading and details.
    val depositAmount = (closeAccountDrawerState as? CloseAccountDrawerState.WithDate)?.date

    // Heading and details mention the date when one is available
    val headingContent = if (depositAmount != null) {
        CloseAccountBanjo.headingWithDate(depositAmount)
    } else {
        CloseAccountBanjo.heading()
    }
    // Only the heading receives the date value itself; the dated details variant takes no
    // argument.
    val detailsContent = if (depositAmount != null) {
        CloseAccountBanjo.detailsWithDate()
    } else {
        CloseAccountBanjo.details()
    }

    // Horizontal padding comes before verticalScroll, so the margins stay fixed while the content
    // scrolls inside them; the ScrollState is remembered here unless the caller supplies one.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = SdsTheme.spatial.layout().horizontalMargin(),
            )
            .verticalScroll(state),
    ) {
        renderText(
            headingContent,
            SdsTheme.typography.heading(),
            SdsTheme.colors.textPrimary(),
            Modifier
                .fillMaxWidth()
                .padding(
                    top = SdsTheme.spatial.layout().sectionSpacing(),
                ),
        )
        renderText(
            detailsContent,
            SdsTheme.typography.body(),
            SdsTheme.colors.textPrimary(),
            Modifier
                .fillMaxWidth()
                .padding(
                    top = SdsTheme.spatial.component().paragraphSpacing(),
                    bottom = SdsTheme.spatial.layout().sectionSpacing(),
                ),
        )

        // One bank element is chosen per status: Linked shows its bank and details,
        // LinkBankAccount and VerifyMicroDeposits show clickable containers tied to their own
        // callbacks, and a null status shows nothing.
        when (bankAccountDetailsState) {
            null -> Unit
            is BankAccountStatus.Linked -> BankInfoSection(
                bank = bankAccountDetailsState.bank,
                bankDetails = bankAccountDetailsState.bankDetails
            )
            BankAccountStatus.LinkBankAccount -> InfoIconButton(onClick = onLinkBankAccountClick)
            BankAccountStatus.VerifyMicroDeposits -> ActionIconButton(onClick = onVerifyMicroDepositsClick)
        }

        // With a null status, the details' bottom section spacing and this spacer stack, giving
        // two section spacings before the final container.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.layout().sectionSpacing()))
        ContainerSurface(
            contentPadding = PaddingValues(SdsTheme.spatial.component().containerPadding()),
        ) {
        }
    }
}

@Composable
internal fun ActionIconButton(onClick: () -> Unit) {
    // Same rounded clip-then-clickable order as InfoIconButton; here the tap is forwarded to the
    // verify-micro-deposits callback.
    Box(
        modifier = Modifier
            .clip(CornerRadius.medium)
            .clickable { onClick() }
    ) {
        ContainerSurface(
            contentPadding = PaddingValues(SdsTheme.spatial.component().containerPadding()),
        ) {
        }
    }
}
