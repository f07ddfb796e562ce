/*
 * Renders the phone-number entry step of phone verification as a stateless composable. All screen
 * state is read from the passed PhoneVerificationState, and every user action is forwarded through
 * a callback, so the caller owns the state and recomposes this screen with new values. The layout
 * has two parts. A scrollable region holds the title, info text, phone field, two consent
 * checkboxes and a notice. A sticky bottom box below it holds the continue button. Link taps
 * inside both legal texts go to the same onLinkClick handler.
 */
package com.velvomex.flows.phoneverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.ButtonStandardBase
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalStringText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText as AssistiveMessage
import com.velvomex.android.sds.compose.components.field.standard.TextEntryStandard
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.list.checkboxitem.CheckboxItem
import com.velvomex.android.sds.compose.components.list.checkboxitem.CheckboxItemText
import com.velvomex.banjo.compose.AccessibilityStrings
import com.velvomex.banjo.compose.BanjoTypography
import com.velvomex.banjo.compose.ButtonStrings
import com.velvomex.banjo.compose.FieldLabelStrings
import com.velvomex.banjo.compose.InfoStrings
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.banjo.compose.NoticeStrings
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationState
import com.velvomex.tokenexpress.compose.AppTheme

import java.net.URL

/**
 * The field's text comes from screenState.phoneNumber, so the caller is expected to write values
 * from onPhoneNumberChange back into the state before the next recomposition.
 */
@Composable
fun PhoneNumberContent(
    screenState: PhoneVerificationState,
    onPhoneNumberChange: (String) -> Unit,
    onPrivacyPolicyChecked: (Boolean) -> Unit,
    onMarketingTermsChecked: (Boolean) -> Unit,
    onLinkClick: (URL) -> Unit,
    onContinueClick: () -> Unit,
) {
    // Stacks the scrollable body above the sticky bottom box and fills the whole screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left after the sticky box is measured. Only
        // this part scrolls, while the continue button stays at the bottom however long the
        // content is.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(
                    state = rememberScrollState(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header group spaces the title and info text sm4 apart, with side insets and a
            // larger bottom gap before the field.
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.ext.sizing.size240,
                        end = AppTheme.ext.sizing.size240,
                        bottom = AppTheme.ext.sizing.size400,
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    space = AppTheme.ext.spacing.sm4,
                    alignment = Alignment.Top,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = BanjoTypography.PhoneVerificationInputTitle(),
                    typography = AppTheme.typography.heading4,
                    colorRole = AppTheme.colors.foregroundPrimary,
                )
                Text(
                    text = InfoStrings.PhoneVerificationInputInfo(),
                    typography = AppTheme.typography.bodyLarge,
                    colorRole = AppTheme.colors.foregroundSecondary,
                )
            }
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.ext.sizing.size240,
                        end = AppTheme.ext.sizing.size240,
                        bottom = AppTheme.ext.sizing.size400,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A fixed "+1" lead text appears ahead of the number. The field itself receives
                // only the digits the user enters.
                TextEntryStandard(
                    labelText = FieldLabelStrings.PhoneNumberLabel(),
                    text = screenState.phoneNumber,
                    leadText = "+1".rememberText(),
                    inputType = InputType.PhoneNumber,
                    assistiveMessage = if (!screenState.isPhoneNumberValid) {
                        AssistiveMessage.AssistiveMessageError(
                            text = AccessibilityStrings.PhoneVerificationInvalidPhone(),
                        )
                    } else { null },
                    onValueChange = onPhoneNumberChange,
                )
            }
            // The privacy-policy checkbox shows the value from state, not a locally toggled one. A
            // tap reports the new Boolean through onPrivacyPolicyChecked and waits for the caller
            // to update isPrivacyPolicyChecked.
            CheckboxItem(
                checked = screenState.isPrivacyPolicyChecked,
                text = CheckboxItemText.Custom {
                    // The legal text builder sets the caption style and passes the tapped link's
                    // URL to onLinkClick.
                    LegalStringText(
                        text = LegalStrings.VerifySMS {
                            textStyle { AppTheme.typography.caption }
                            onClick(onLinkClick)
                        },
                    )
                },
                onCheckedChange = onPrivacyPolicyChecked,
            )
            // The notice sits between the two checkboxes. Its top padding separates it from the
            // privacy checkbox above.
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.ext.sizing.size240,
                        top = AppTheme.ext.sizing.size240,
                        end = AppTheme.ext.sizing.size240,
                        bottom = AppTheme.ext.sizing.size300,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = NoticeStrings.PhoneVerificationNotice(),
                    typography = AppTheme.typography.bodyMedium,
                    colorRole = AppTheme.colors.foregroundSecondary,
                )
            }
            // The marketing opt-in follows the same pattern as the privacy checkbox but reads
            // isMarketingTermsChecked and reports through onMarketingTermsChecked.
            CheckboxItem(
                checked = screenState.isMarketingTermsChecked,
                text = CheckboxItemText.Custom {
                    LegalStringText(
                        text = LegalStrings.OptInMarketingSMS {
                            textStyle { AppTheme.typography.caption }
                            onClick(onLinkClick)
                        },
                    )
                },
                onCheckedChange = onMarketingTermsChecked,
            )
        }
        StickyBoxBottom {
            ButtonPattern {
                // enabled comes straight from isContinueEnabled. This composable does not combine
                // phone validity and checkbox states itself, so the rule for when continuing is
                // allowed lives wherever the state is built.
                ButtonStandardBase(
                    text = ButtonStrings.Continue(),
                    enabled = screenState.isContinueEnabled,
                    size = ButtonSize.Xl,
                    onClick = onContinueClick,
                )
            }
        }
    }
}
