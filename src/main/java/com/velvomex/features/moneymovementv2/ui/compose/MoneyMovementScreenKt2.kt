/*
 * Renders the transfer form: an amount field, source and destination account rows, an optional
 * auto-stash module, an optional transaction summary with footnotes, and a bottom area with an
 * optional disclosure and the transfer button. TransferScreenContent is the only public entry
 * point. It reads everything from a MoneyMovementContentState and reports each user action through
 * a callback, keeping no state of its own beyond scroll position and the focus manager. Private
 * helpers turn parts of the state into rich text: footnotes become spaced, linked text, and an
 * over-limit amount error becomes a message with a clickable span. Every callback has a no-op
 * default, so callers pass only the handlers they need.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.plus
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPatternContent
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.legalellipsizer.LegalEllipsizedText
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.textentryxl.TextEntryXL
import com.velvomex.android.sds.compose.components.field.textentryxl.TextEntryXLSize
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.banjo.compose.AccountFieldLabels
import com.velvomex.banjo.compose.AmountEntryLabels
import com.velvomex.banjo.compose.AmountErrorLabels
import com.velvomex.banjo.compose.AmountLabels
import com.velvomex.banjo.compose.CtaLabels
import com.velvomex.banjo.compose.TransferLabels
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.moneymovementv2.domain.model.FootnoteType
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2
import com.velvomex.features.moneymovementv2.domain.model.TransferFootnote
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AccountFieldState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText
import com.velvomex.ui.compose.legacy.layouts.stickyBox
import com.velvomex.ui.compose.legacy.layouts.stickyBoxPadding
import java.net.URL

/**
 * Default for onTransferLimitClick. Like the other ignore functions at the end, it does nothing,
 * so leaving out a handler has no effect.
 */
private fun ignoreSixthAction() = Unit

/**
 * Default for onDisclosureClick; the chosen disclosure is dropped.
 */
private fun ignoreDisclosure(
    it: MoneyMovementContentState.DisclosureState,
) = Unit

/**
 * Draws a titled account row. With a selected account the row shows its icon, its name and, only
 * if non-empty, its description as a caption. Without one it shows a plus icon and the
 * empty-account title. Both branches use the same enabled flag and click handler, so a disabled
 * field blocks clicks whether or not an account is chosen.
 */
@Composable
private fun showAccountField(
    title: RichTextContent,
    accountFieldState: AccountFieldState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            SdsTheme.spatial.spacing.small,
        ),
    ) {

        renderText(
            text = title,
            textStyle = SdsTheme.typography.labelMediumStandard,
            color = SdsTheme.colors.textPrimary,
            modifier = Modifier
                .padding(horizontal = SdsTheme.spatial.spacing.medium),
        )
        // Read into a local so the null check below smart-casts it inside the selected branch.
        val selectedAccount = accountFieldState.selectedAccountItem
        if (selectedAccount != null) {
            // The caption is null when the description is an empty string, which leaves the row
            // with a title only.
            LinkItem(
                variant = LinkItemVariant.AvatarCaret(
                    avatar = {
                        Avatar(
                            variant = AvatarContent.IconContent(
                                accountIcon(selectedAccount),
                                variant = BackgroundVariant.Brand,
                            ),
                            shape = AvatarShape.Square,
                            enabled = accountFieldState.isEnabled,
                        )
                    },
                    title = rememberAnnotatedText(selectedAccount.name),
                    caption = selectedAccount.description.takeIf { it.isNotEmpty() }?.let { rememberAnnotatedText(it) },
                ),
                enabled = accountFieldState.isEnabled,
                onClick = onClick,
            )
        } else {
            // No account chosen yet: the plus avatar has no background variant set, unlike the
            // Brand background used for a selected account.
            LinkItem(
                variant = LinkItemVariant.AvatarCaret(
                    avatar = {
                        Avatar(
                            variant = AvatarContent.IconContent(
                                Assets.icons.plus,
                            ),
                            shape = AvatarShape.Square,
                            enabled = accountFieldState.isEnabled,
                        )
                    },
                    title = AccountFieldLabels.emptyAccountTitle,
                ),
                enabled = accountFieldState.isEnabled,
                onClick = onClick,
            )
        }
    }
}

/**
 * Joins footnotes into one annotated string. A footnote starts with its symbol and a space if it
 * has one. Its segments are separated by single spaces, and footnotes by a blank line. Example:
 * [symbol "*", RAW "A", LINK "B"] followed by [no symbol, RAW "C"] gives "* A B", two newlines,
 * then "C", with only "B" styled and annotated as a link. An empty list gives empty text.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
private fun buildFootnoteText(
    footnotes: List<TransferFootnote>,
    onUrlClick: (URL) -> Unit,
): RichTextContent.LinkedContent {
    val annotatedString = buildAnnotatedString {
        footnotes.forEachIndexed { footnoteIndex, footnote ->
            // Append symbol if present
            footnote.symbol?.let { symbol ->
                append("$symbol ")
            }

            // Build footnote body with proper separators (spaces between, newlines for footnote grouping)
            footnote.body.forEachIndexed { segmentIndex, segment ->
                when (segment.type) {
                    // UNKNOWN segments are appended as plain text, the same as RAW, so their text
                    // is still shown.
                    FootnoteType.RAW, FootnoteType.UNKNOWN -> {
                        append(segment.text)
                    }
                    FootnoteType.LINK -> {
                        withStyle(SdsTheme.typography.bodySmallLink.toSpanStyle()) {
                            // The URL annotation is what makes the span clickable; LinkedContent
                            // hands clicks to onUrlClick.
                            withAnnotation(UrlAnnotation(segment.url.toString())) {
                                append(segment.text)
                            }
                        }
                    }
                }
                // Add single space between body segments within same footnote (except after last segment)
                if (segmentIndex < footnote.body.size - 1) {
                    // Skipped after the last segment, so a footnote never ends with a space.
                    append(" ")
                }
            }

            // Add blank line between footnotes (except after last footnote)
            if (footnoteIndex < footnotes.size - 1) {
                // Skipped after the last footnote, so the text never ends with blank lines.
                append("\n\n")
            }
        }
    }
    return RichTextContent.LinkedContent(annotatedString, onUrlClick)
}

/**
 * Turns an amount error into error assistive text for the amount field. For an over-limit error,
 * the message includes the transfer-limit label and that label becomes a link. A confirmation
 * error shows its own message unchanged.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
private fun buildAssistiveText(
    amountEntryError: MoneyMovementContentState.AmountEntryError,
    onTransferLimitClick: () -> Unit,
): AssistiveText.ErrorText =
    when (amountEntryError) {
        is MoneyMovementContentState.AmountEntryError.HigherThanLimit -> {
            // Plain text of the link label. It is used both to build the message and to find the
            // span to style.
            val tertiaryErrorLabel = AmountErrorLabels.transferLimitLink.extractText()
            // Called with the current composer passed explicitly and zero flags; the message is
            // built from the limit value with the label text placed inside it.
            val errorMessage = AmountLabels.INSTANCE.createAmountField(
                amountEntryError.limitValue,
                tertiaryErrorLabel,
                null,
                currentComposer,
                0,
                0,
            ).extractText()

            // Needs the label text to appear in the message; indexOf takes its first occurrence.
            // Example: in "Over limit. See transfer limit", the label "transfer limit" starts at
            // 16 and ends at 16 + 14 = 30.
            val linkStartIndex = errorMessage.indexOf(tertiaryErrorLabel)
            val linkEndIndex = linkStartIndex + tertiaryErrorLabel.length

            val hyperlink = AnnotatedString.Builder().apply {
                // create error message
                append(errorMessage)

                // style & link the transfer limit label within the message
                addStyle(
                    style = SdsTheme.typography.bodySmallLink.toSpanStyle(),
                    start = linkStartIndex,
                    end = linkEndIndex,
                )
                // The annotated URL is never opened; a click on this text calls
                // onTransferLimitClick instead.
                addUrlAnnotation(
                    urlAnnotation = UrlAnnotation(
                        // only here to make a hyperlink, the click action has the actual logic
                        url = "https://cats.com",
                    ),
                    start = linkStartIndex,
                    end = linkEndIndex,
                )
            }.toAnnotatedString()

            // Style and annotation cover the same range, so the visible link and the clickable
            // area match.
            AssistiveText.ErrorText(
                RichTextContent.LinkedContent(
                    hyperlink,
                    { onTransferLimitClick() },
                ),
            )
        }

        is MoneyMovementContentState.AmountEntryError.TransferConfirmationError -> AssistiveText.ErrorText(
            rememberAnnotatedText(amountEntryError.message),
        )
    }

/**
 * Stateless screen body: every value comes from contentState and every action goes to a callback.
 * isCtaEnabled sets the button's loading flag, while the button's enabled flag comes from
 * ctaState.
 */
@Composable
public fun TransferScreenContent(
    contentState: MoneyMovementContentState,
    isCtaEnabled: Boolean,
    onSourceClick: () -> Unit = ::ignoreFirstAction,
    onDestinationClick: () -> Unit = ::ignoreSecondAction,
    onAmountChange: (String) -> Unit = ::ignoreText,
    onAutoStashToggle: (Boolean) -> Unit = ::ignoreToggle,
    onAutoStashClick: () -> Unit = ::ignoreThirdAction,
    onAutoStashDismiss: () -> Unit = ::ignoreFourthAction,
    onCtaClick: () -> Unit = ::ignoreFifthAction,
    onTransferLimitClick: () -> Unit = ::ignoreSixthAction,
    onDisclosureClick: (MoneyMovementContentState.DisclosureState) -> Unit = ::ignoreDisclosure,
    onTooltipClick: (ToolTip2) -> Unit = ::ignoreSelection,
    onUrlClick: (URL) -> Unit = ::ignoreUrlClick,
) {
    // Focus is cleared when the amount field is cleared or an account item is clicked.
    val focusManager = LocalFocusManager.current
    // Two slots: the scrollable form goes in content, and the disclosure and button go in
    // stickyBoxBottom.
    stickyBox(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = SdsTheme.spatial.spacing.medium)
                    .stickyBoxPadding(),
                verticalArrangement = Arrangement.spacedBy(
                    SdsTheme.spatial.spacing.medium,
                ),
            ) {
                // The test tags on this and the other wrappers let UI tests find each section.
                Box(
                    modifier = Modifier
                        .padding(horizontal = SdsTheme.spatial.spacing.medium)
                        .testTag("AMOUNT_TEXT_FIELD"),
                ) {
                    // An error appears only while amountEntryError is non-null. Each keystroke
                    // goes straight to onAmountChange, and the field shows whatever inputAmount
                    // the next state holds.
                    TextEntryXL(
                        label = AmountEntryLabels.title,
                        input = contentState.inputAmount,
                        supportingText = TransferLabels.INSTANCE.amountHint(currentComposer, 0),
                        size = TextEntryXLSize.Large,
                        assistiveText = contentState.amountEntryError?.let { amountEntryError ->
                            buildAssistiveText(
                                amountEntryError,
                                onTransferLimitClick,
                            )
                        },
                        inputType = InputType.Currency,
                        onValueChangeText = onAmountChange,
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large),
                ) {
                    // Focus is cleared before the callback, so the amount field has lost focus by
                    // the time the source selection is handled.
                    showAccountField(
                        onClick = {
                            focusManager.clearFocus()
                            onSourceClick()
                        },
                        title = TransferLabels.INSTANCE.sourceAccountTitle(currentComposer, 0),
                        accountFieldState = contentState.sourceAccountFieldState,
                        modifier = Modifier
                            .testTag("SOURCE_ACCOUNT_ITEM"),
                    )
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = SdsTheme.spatial.spacing.medium),
                    )
                    // Same steps as the source row, but for the destination account and its own
                    // callback.
                    showAccountField(
                        onClick = {
                            focusManager.clearFocus()
                            onDestinationClick()
                        },
                        title = TransferLabels.INSTANCE.destinationAccountTitle(currentComposer, 0),
                        accountFieldState = contentState.destinationAccountFieldState,
                        modifier = Modifier
                            .testTag("DESTINATION_ACCOUNT_ITEM"),
                    )
                }
                // The whole module, wrapper included, is left out when autoStashState is null.
                contentState.autoStashState?.let { autoStashState ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = SdsTheme.spatial.spacing.medium)
                            .testTag("AUTOSTASH_MODULE"),
                    ) {
                        AutoStashContent(
                            autoStashState = autoStashState,
                            onToggle = onAutoStashToggle,
                            onClick = onAutoStashClick,
                            onDismiss = onAutoStashDismiss,
                        )
                    }
                }
                // The summary appears only when transactionState is non-null. Inside it, the
                // total-received and fee rows appear only when present, while the date and
                // availability rows are always shown.
                contentState.transactionState?.let { transactionState ->
                    Column(
                        modifier = Modifier
                            .padding(horizontal = SdsTheme.spatial.spacing.medium),
                        verticalArrangement = Arrangement.spacedBy(
                            SdsTheme.spatial.spacing.medium,
                        ),
                    ) {
                        // Both the wrapper and its value must be non-null for this row to appear.
                        transactionState.totalReceived?.value?.let { totalReceived ->
                            HeaderBodySection(
                                TransferLabels.INSTANCE.totalReceivedLabel(currentComposer, 0),
                                AmountFormatter.floatTextAltFour(totalReceived),
                            )
                        }
                        // The fee row also takes a click handler that passes the fee's tooltip to
                        // onTooltipClick.
                        transactionState.transferFee?.let { transferFee ->
                            HeaderBodySection(
                                TransferLabels.INSTANCE.transferFeeLabel(currentComposer, 0),
                                AmountFormatter.floatTextAltFour(transferFee.amount.value),
                                { onTooltipClick(transferFee.tooltip) },
                            )
                        }
                        HeaderBodySection(
                            TransferLabels.INSTANCE.transactionDateLabel(currentComposer, 0),
                            AmountFormatter.transactionDateCreatedText(transactionState.transactionRequestDate),
                        )
                        HeaderBodySection(
                            TransferLabels.INSTANCE.availabilityLabel(currentComposer, 0),
                            rememberAnnotatedText(transactionState.availabilityDescription),
                        )
                        // Checked first, so no empty text block is laid out when there are no
                        // footnotes.
                        if (transactionState.footnotes.isNotEmpty()) {
                            renderText(
                                text = buildFootnoteText(
                                    transactionState.footnotes,
                                    onUrlClick,
                                ),
                                textStyle = SdsTheme.typography.bodySmallStandard,
                                color = SdsTheme.colors.textPrimary,
                            )
                        }
                    }
                }
            }
        },
        stickyBoxBottom = {
            val disclosureContent: (@Composable () -> Unit)? =
                contentState.disclosureState?.let { disclosureState ->
                    {
                        // The disclosure lambda is null when disclosureState is null, and then
                        // StickyBox gets no content above the button.
                        Box(
                            modifier = Modifier.testTag("LEGAL_ELLIPSIZER"),
                        ) {
                            // Link clicks inside the text are turned from strings into URLs before
                            // reaching onUrlClick; a tap on the text itself calls
                            // onDisclosureClick with the same disclosure state.
                            LegalEllipsizedText(
                                text = disclosureContent(disclosureState) { onUrlClick(URL(it)) },
                                onClick = { onDisclosureClick(disclosureState) },
                            )
                        }
                    }
                }
            StickyBox(content = disclosureContent) {
                ButtonPatternContent {
                    Box(
                        modifier = Modifier.testTag("TRANSFER_CTA"),
                    ) {
                        // The label is built from ctaState.amount, and the button is enabled only
                        // for the Enabled state.
                        Button(
                            text = CtaLabels.text(contentState.ctaState.amount),
                            variant = ButtonVariant.Primary,
                            size = ButtonSize.Xl,
                            enabled = contentState.ctaState is MoneyMovementContentState.CtaState.Enabled,
                            loading = isCtaEnabled,
                            onClick = onCtaClick,
                        )
                    }
                }
            }
        },
    )
}

/**
 * The remaining defaults for TransferScreenContent's callbacks. Each one ignores its argument and
 * returns Unit.
 */
private fun ignoreFirstAction() = Unit

private fun ignoreSecondAction() = Unit

private fun ignoreText(it: String) = Unit

private fun ignoreToggle(it: Boolean) = Unit

private fun ignoreThirdAction() = Unit

private fun ignoreFourthAction() = Unit

private fun ignoreFifthAction() = Unit

private fun ignoreUrlClick(it: URL) = Unit

private fun ignoreSelection(it: ToolTip2) = Unit
