/*
 * Renders a bank-account entry form with an account-type selector, three numeric fields (routing
 * number, account number and a repeat of the account number), a routing-info link, and a footer
 * holding a disclaimer and a link-account button. The composable holds no state of its own: every
 * shown value and error message is read from screenState, and every edit or tap is passed out
 * through a callback. As a result, the screen changes only when the caller supplies a new state.
 * The keyboard return key moves focus through the fields in their on-screen order, and the last
 * field clears focus.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager

import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.chevronDown
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizer
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.SelectionEntryButton
import com.velvomex.android.sds.compose.components.field.standard.TextEntryStandard
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItemUtils
import com.velvomex.banjo.compose.AccountTypeLabels
import com.velvomex.banjo.compose.BankAccountFieldLabels
import com.velvomex.banjo.compose.ButtonTheme
import com.velvomex.banjo.compose.DateFormatters
import com.velvomex.banjo.compose.DisclaimerTexts
import com.velvomex.banjo.compose.DisclosureTextFactory
import com.velvomex.banjo.compose.RoutingInfoTexts
import com.velvomex.banjo.types.compose.RichTextContent as BanjoText
import com.velvomex.client.banklink.model.AccountType
import com.velvomex.flows.banklink.ui.mvvm.model.MicroDepositsScreenState
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter

@Composable
fun MicroDepositsEnterDetailsContent(
    screenState: MicroDepositsScreenState,
    onRoutingNumber: (String) -> Unit,
    onAccountNumber: (String) -> Unit,
    onConfirmAccountNumber: (String) -> Unit,
    onRoutingInfoClick: () -> Unit,
    onAccountTypeClick: () -> Unit,
    onDisclosureClick: () -> Unit,
    onLinkAccountClick: () -> Unit,
) {
    // Maps the selected account type to the selector's display text. A null type gives a null
    // value, so the selector shows no choice, for example before one is picked. The when covers
    // both enum constants plus null, so adding an AccountType constant requires a new branch here.
    val accountTypeText = when (screenState.accountType) {
        AccountType.CHECKING -> DateFormatters.CHECKING
        AccountType.SAVINGS -> DateFormatters.SAVINGS
        null -> null
    }
    // Read once per composition and captured by the return-key handlers below, which move focus
    // from routing to account to confirmation and then clear it.
    val focusManager = LocalFocusManager.current

    // The form goes in content, while the footer gets the LegalEllipsizer, which forwards taps to
    // onDisclosureClick, and the link-account button, which only calls onLinkAccountClick. Any
    // validation or submission happens in the caller.
    ContentWithFooter(
        content = {
            Column(
                modifier = Modifier
                    .padding(vertical = AppTheme.spacing.content.significant),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Adds horizontal padding and equal vertical gaps between the heading and the four
                // inputs. The routing-info link sits outside this column, so it gets neither.
                Column(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.spacing.content.significant),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.significant),
                ) {
                    Text(
                        text = DisclosureTextFactory.enterYourDetails,
                        style = AppTheme.typography.subtitle,
                        color = AppTheme.colors.textInfo,
                    )
                    // A tap only reports through onAccountTypeClick. The picked type comes back in
                    // screenState.accountType and is shown through accountTypeText.
                    SelectionEntryButton(
                        endSlot = AssetRefs.icons.chevronDown,
                        label = AccountTypeLabels.accountType,
                        value = accountTypeText,
                        assistiveMessage = screenState.accountTypeError?.let {
                            // A non-null error string becomes plain assistive text under the
                            // field, and a null error shows no message. Each text field below
                            // repeats this pattern with its own error property.
                            AssistiveText.Message(BanjoText.Plain(it))
                        },
                        onClick = { onAccountTypeClick() },
                    )
                    // The field is fully controlled: each keystroke goes to onRoutingNumber, and
                    // the field then shows whatever screenState.routingNumber holds. If the caller
                    // does not store the new text, typing appears to do nothing.
                    TextEntryStandard(
                        label = BankAccountFieldLabels.routingNumber,
                        value = screenState.routingNumber,
                        inputType = InputType.Number,
                        assistiveMessage = screenState.routingNumberError?.let {
                            AssistiveText.Message(BanjoText.Plain(it))
                        },
                        returnKey = ReturnKey.Continue,
                        onReturnKeyClicked = { focusManager.moveFocus(FocusDirection.Next) },
                        onValueChange = { onRoutingNumber(it) },
                    )
                    // Continue on this field moves focus to the confirmation field next in order.
                    TextEntryStandard(
                        label = BankAccountFieldLabels.accountNumber,
                        value = screenState.accountNumber,
                        inputType = InputType.Number,
                        assistiveMessage = screenState.accountNumberError?.let {
                            AssistiveText.Message(BanjoText.Plain(it))
                        },
                        returnKey = ReturnKey.Continue,
                        onReturnKeyClicked = { focusManager.moveFocus(FocusDirection.Next) },
                        onValueChange = { onAccountNumber(it) },
                    )
                    // The confirmation field uses Done, which clears focus. Nothing here compares
                    // its value with accountNumber; any mismatch is shown only if
                    // confirmAccountNumberError carries it.
                    TextEntryStandard(
                        label = BankAccountFieldLabels.confirmAccountNumber,
                        value = screenState.confirmAccountNumber,
                        inputType = InputType.Number,
                        assistiveMessage = screenState.confirmAccountNumberError?.let {
                            AssistiveText.Message(BanjoText.Plain(it))
                        },
                        returnKey = ReturnKey.Done,
                        onReturnKeyClicked = { focusManager.clearFocus() },
                        onValueChange = { onConfirmAccountNumber(it) },
                    )
                }
                // Separates the padded form block from the link item below, using the larger
                // section spacing rather than the content spacing used between fields.
                Spacer(modifier = Modifier.height(AppTheme.spacing.section.prominent))
                // Shows the routing-info text as a link item. Reading it is delegated to
                // onRoutingInfoClick, so this screen does not open anything itself.
                LinkItem(
                    variantInfo = LinkItemUtils.LinkItemVariantInfoBody(RoutingInfoTexts.routingInfo),
                    onReadClick = { onRoutingInfoClick() },
                )
            }
        },
        footer = {
            StickyBoxBottom(
                legalSlot = {
                    LegalEllipsizer(
                        text = DisclaimerTexts.disclaimer,
                        onClick = { onDisclosureClick() },
                    )
                },
                buttonSlot = {
                    ButtonPattern(
                        primaryButtonSlot = {
                            ButtonStandard(
                                text = ButtonTheme.linkAccount,
                                size = ButtonSize.Xl,
                                onClick = { onLinkAccountClick() },
                            )
                        },
                    )
                },
            )
        },
    )
}
