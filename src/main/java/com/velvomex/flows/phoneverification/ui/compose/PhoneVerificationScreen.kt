/*
 * Renders the phone-number entry screen as a stateless composable: every value it shows comes from
 * PhoneNumberScreenState, and every user action goes straight out through a callback, so the
 * caller owns all state changes. A full-size column splits into a scrolling upper body and a
 * sticky footer. The body holds a title and subtitle, the phone field, a privacy checkbox, a
 * disclaimer and a marketing opt-in checkbox. The footer holds the continue button. Link taps in
 * both legal texts go to the single onLinkClick handler.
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
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.standard.StandardField
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.list.checkboxitem.CheckboxItem
import com.velvomex.android.sds.compose.components.list.checkboxitem.SupplementContent
import com.velvomex.banjo.compose.ButtonStrings
import com.velvomex.banjo.compose.DisclaimerStrings
import com.velvomex.banjo.compose.ErrorStrings
import com.velvomex.banjo.compose.FieldLabelStrings
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.banjo.compose.SubtitleStrings
import com.velvomex.banjo.compose.TitleStrings
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneNumberScreenState
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The field text, checkbox marks and button state change only when the caller recomposes this with
 * a new screenState. Each callback only reports the user's input; the caller must write it back
 * into the state.
 */
@Composable
fun Content(
    screenState: PhoneNumberScreenState,
    onPhoneNumberChange: (String) -> Unit,
    onPrivacyPolicyChecked: (Boolean) -> Unit,
    onMarketingTermsChecked: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onContinueClick: () -> Unit,
) {
    // fillMaxSize gives this column the full height, so the inner weight(1f) column can take
    // whatever space the sticky footer leaves.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Scrollable body; the continue button stays pinned below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // Header block: the title and subtitle are separated by the theme's stack gap and
            // top-aligned. Bottom section padding sets them apart from the field.
            Column(
                modifier = Modifier.padding(
                    start = SdsTheme.spatial.padding.gutter,
                    end = SdsTheme.spatial.padding.gutter,
                    bottom = SdsTheme.spatial.padding.section,
                ),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.gap.stack, Alignment.Top),
            ) {
                renderText(
                    text = TitleStrings.phoneVerificationTitle(),
                    textStyle = SdsTheme.typography.title,
                    color = SdsTheme.colors.textPrimary,
                )
                renderText(
                    text = SubtitleStrings.phoneVerificationSubtitle(),
                    textStyle = SdsTheme.typography.body,
                    color = SdsTheme.colors.textSecondary,
                )
            }

            Column(
                modifier = Modifier.padding(
                    start = SdsTheme.spatial.padding.gutter,
                    end = SdsTheme.spatial.padding.gutter,
                    bottom = SdsTheme.spatial.padding.section,
                ),
            ) {
                // A controlled field: value is always screenState.phoneNumberInput. If the caller
                // does not update state in onPhoneNumberChange, typed characters will not appear.
                StandardField(
                    label = FieldLabelStrings.phoneNumberLabel(),
                    value = screenState.phoneNumberInput,
                    inputType = InputType.PhoneNumber,
                    assistiveText = if (!screenState.isPhoneNumberValid) {
                        // The error shows whenever isPhoneNumberValid is false. This composable
                        // does not check whether anything has been typed yet, so the state decides
                        // when the error first appears.
                        AssistiveText.ErrorText(ErrorStrings.invalidPhoneNumber())
                    } else {
                        // Null means the field shows no assistive text at all.
                        null
                    },
                    placeholder = rememberAnnotatedText("+1"),
                    onValueChange = onPhoneNumberChange,
                )
            }

            // The privacy checkbox is bound to isPrivacyPolicyChecked. Its label is a legal string
            // whose links pass their String to onLinkClick.
            CheckboxItem(
                supplement = SupplementContent.Legal {
                    LegalString(
                        LegalStrings.VerifySMS {
                            linkStyle { SdsTheme.typography.link }
                            onClick(onLinkClick)
                        },
                    )
                },
                checked = screenState.isPrivacyPolicyChecked,
                onCheckedChange = onPrivacyPolicyChecked,
            )

            // This disclaimer sits between the two checkboxes. It also has gutter padding on top,
            // unlike the sections above, and footer padding at the bottom.
            Column(
                modifier = Modifier.padding(
                    start = SdsTheme.spatial.padding.gutter,
                    top = SdsTheme.spatial.padding.gutter,
                    end = SdsTheme.spatial.padding.gutter,
                    bottom = SdsTheme.spatial.padding.footer,
                ),
            ) {
                renderText(
                    text = DisclaimerStrings.phoneVerificationDisclaimer(),
                    textStyle = SdsTheme.typography.caption,
                    color = SdsTheme.colors.textSecondary,
                )
            }

            // The marketing opt-in checkbox mirrors the privacy checkbox but uses its own state
            // flag and callback. Its links share the same onLinkClick.
            CheckboxItem(
                supplement = SupplementContent.Legal {
                    LegalString(
                        LegalStrings.OptInMarketingSMS {
                            linkStyle { SdsTheme.typography.link }
                            onClick(onLinkClick)
                        },
                    )
                },
                checked = screenState.isMarketingTermsChecked,
                onCheckedChange = onMarketingTermsChecked,
            )
        }

        // Placed outside the weighted scrolling column, so the button keeps its position while the
        // body scrolls.
        StickyBox {
            ButtonPattern {
                // enabled comes only from isCtaEnabled. Any rule tying it to field validity or the
                // checkboxes lives in the state, not here.
                Button(
                    text = ButtonStrings.continueLabel(),
                    size = ButtonSize.Xl,
                    enabled = screenState.isCtaEnabled,
                    onClick = onContinueClick,
                )
            }
        }
    }
}
