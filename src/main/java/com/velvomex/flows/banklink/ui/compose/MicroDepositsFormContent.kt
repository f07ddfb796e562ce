/*
 * Builds the micro-deposit bank details form as a stateless Compose screen. Field values and error
 * messages come in through the screen state, and every user action goes out through a callback, so
 * the caller owns all updates. The public entry derives the account type's secondary label and
 * reads the focus manager, then passes both to a private column builder placed in
 * ContentWithFooter's content slot. The footer holds a StickyBox whose two slots are small private
 * composables that only forward their taps. Inputs render in a fixed top-to-bottom order, and each
 * shows an error line only when its error in the state is non-null.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.getCaretDownIcon
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.SelectionEntryButton
import com.velvomex.android.sds.compose.components.field.standard.StandardField
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.banjo.compose.AccountTypeLabels
import com.velvomex.banjo.compose.AccountTypeStrings
import com.velvomex.banjo.compose.BankAccountFieldLabels
import com.velvomex.banjo.compose.BankLinkLabels
import com.velvomex.banjo.compose.BanjoLegalLabels
import com.velvomex.banjo.compose.CardLabels
import com.velvomex.banjo.compose.CommonLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.client.banklink.model.AccountType
import com.velvomex.flows.banklink.ui.mvvm.model.MicroDepositsEnterDetailsScreenState
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter

/**
 * Renders the bank account form: a header text, the account type selector,
 * the routing, account and confirm account number fields, a routing info link,
 * and a footer with a disclosure and the link account button.
 *
 * @param screenState the current screen state holding field values, errors and account type
 * @param onRoutingNumber called when the routing number field changes
 * @param onAccountNumber called when the account number field changes
 * @param onConfirmAccountNumber called when the confirm account number field changes
 * @param onRoutingInfoClick called when the routing info link is tapped
 * @param onAccountTypeClick called when the account type selector is tapped
 * @param onDisclosureClick called when the disclosure is tapped
 * @param onLinkAccountClick called when the link account button is tapped
 */
@Composable
fun BankAccountContent(
    screenState: MicroDepositsEnterDetailsScreenState,
    onRoutingNumber: (String) -> Unit,
    onAccountNumber: (String) -> Unit,
    onConfirmAccountNumber: (String) -> Unit,
    onRoutingInfoClick: () -> Unit,
    onAccountTypeClick: () -> Unit,
    onDisclosureClick: () -> Unit,
    onLinkAccountClick: () -> Unit,
) {
    // A null account type, meaning none chosen yet, gives a null label, so the selector gets no
    // second line. The when is used as an expression and must cover every AccountType entry, so
    // adding an entry stops this from compiling until it is mapped here.
    val linkItemContentDescription = screenState.accountType?.let {
        when (it) {
            AccountType.CHECKING -> AccountTypeStrings.primaryStyle()
            AccountType.SAVINGS -> AccountTypeStrings.secondaryStyle()
        }
    }
    // LocalFocusManager is a composition local, so it is read here inside the composable and
    // handed down as a plain parameter.
    val focusManager = LocalFocusManager.current

    // Only the form fields and the routing link go in the content slot. The disclosure and the
    // button sit in the footer, laid out separately from the fields.
    ContentWithFooter(
        content = { renderAccountFields(
                screenState = screenState,
                linkItemContentDescription = linkItemContentDescription,
                onRoutingNumber = onRoutingNumber,
                onAccountNumber = onAccountNumber,
                onConfirmAccountNumber = onConfirmAccountNumber,
                onRoutingInfoClick = onRoutingInfoClick,
                onAccountTypeClick = onAccountTypeClick,
                focusManager = focusManager
            ) },
        footer = {
            StickyBox(
                content = { DisclosureLinkSlot(onDisclosureClick) },
                buttonPattern = { LinkAccountButtonSlot(onLinkAccountClick) },
            )
        },
    )
}

/**
 * As a ColumnScope extension, this can only be called where a ColumnScope receiver exists, which
 * the content lambda of ContentWithFooter supplies above.
 */
@Composable
private fun ColumnScope.renderAccountFields(
    screenState: MicroDepositsEnterDetailsScreenState,
    linkItemContentDescription: RichTextContent.TextContent2?,
    onRoutingNumber: (String) -> Unit,
    onAccountNumber: (String) -> Unit,
    onConfirmAccountNumber: (String) -> Unit,
    onRoutingInfoClick: () -> Unit,
    onAccountTypeClick: () -> Unit,
    focusManager: FocusManager
) {
    // The outer column pads only vertically and centers its children. Horizontal padding is
    // applied by the inner column, so the routing link below gets no padding from this code.
    Column(
        modifier = Modifier.padding(vertical = SdsTheme.spatial.spacing.standard),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // spacedBy puts standard spacing only between neighbours. With the header plus four
        // inputs, that gives four gaps and none before the first child or after the last.
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.spacing.standard),
            verticalArrangement =
                Arrangement.spacedBy(SdsTheme.spatial.spacing.standard),
        ) {
            BaseText(
                text = BankLinkLabels.formHeader,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.bodyText,
            )

            // Tapping only calls back. Showing a choice and writing the new accountType into the
            // state is left to the caller, and the new value reaches this button on the next
            // recomposition.
            SelectionEntryButton(
                label = AccountTypeLabels.accountType,
                secondaryLabel = linkItemContentDescription, // the chosen type shows as the button's second line
                icon = Assets.icons.getCaretDownIcon(),
                assistiveText = screenState.accountTypeError?.let {
                    // A null error yields null assistive text, so no error line appears. A
                    // non-null string is wrapped as text content and shown under the selector.
                    AssistiveText.ErrorText(RichTextContent.TextContent2(it))
                },
                onClick = { onAccountTypeClick() },
            )

            // The value is taken straight from the state and every edit is forwarded unchanged. No
            // trimming, length limit or format check happens in this file, so validation belongs
            // to the onRoutingNumber handler.
            StandardField(
                label = BankAccountFieldLabels.routingNumber,
                value = screenState.routingNumber,
                inputType = InputType.Number,
                returnKey = ReturnKey.Continue,
                assistiveText = screenState.routingNumberError?.let {
                    AssistiveText.ErrorText(RichTextContent.TextContent2(it))
                },
                onValueChange = { onRoutingNumber(it) },
            )

            // Like the routing field, this one uses a Continue return key and keeps no text of its
            // own. The displayed value changes only after the caller updates accountNumber in the
            // state.
            StandardField(
                label = BankAccountFieldLabels.accountNumber,
                value = screenState.accountNumber,
                inputType = InputType.Number,
                returnKey = ReturnKey.Continue,
                assistiveText = screenState.accountNumberError?.let {
                    AssistiveText.ErrorText(RichTextContent.TextContent2(it))
                },
                onValueChange = { onAccountNumber(it) },
            )

            // As the last input, it uses the Done return key. Whether it matches the account
            // number is not checked here; a mismatch shows only if the caller sets
            // confirmAccountNumberError.
            StandardField(
                label = BankAccountFieldLabels.confirmAccountNumber,
                value = screenState.confirmAccountNumber,
                inputType = InputType.Number,
                returnKey = ReturnKey.Done,
                assistiveText = screenState.confirmAccountNumberError?.let {
                    AssistiveText.ErrorText(RichTextContent.TextContent2(it))
                },
                onValueChange = { onConfirmAccountNumber(it) },
            )
        }

        // sectionSpacing, not the standard gap, separates the input block from the routing info
        // link.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.sectionSpacing))

        // Unlike the other labels, which are read as properties, this one is fetched by passing
        // the current composer and 0 to getLabelOne.
        LinkItem(
            variant = LinkItemVariant.InfoBody(CommonLabels.INSTANCE.getLabelOne(currentComposer, 0)),
            onClick = { onRoutingInfoClick() },
        )
    }
}

@Composable
private fun DisclosureLinkSlot(onDisclosureClick: () -> Unit) {
    // The disclosure text and its tap go through LegalEllipsizedText, and the tap is only
    // forwarded to onDisclosureClick.
    LegalEllipsizedText(
        text = BanjoLegalLabels.microDepositLabel,
        onClick = { onDisclosureClick.invoke() },
    )
}

@Composable
private fun LinkAccountButtonSlot(onLinkAccountClick: () -> Unit) {
    ButtonPattern {
        // This code passes no enabled flag and reads no screen state, so any blocking of the link
        // action on field errors must happen in the onLinkAccountClick handler.
        Button(
            text = CardLabels.INSTANCE.loadLabelOne(currentComposer, 0),
            size = ButtonSize.Xl,
            onClick = { onLinkAccountClick.invoke() },
        )
    }
}
