/*
 * Draws a field's input as a column: the label, then a bordered row with an optional leading icon
 * and a text box that has a placeholder under it. The caller owns the text. Each edit reaches
 * onValueChange only if it passes the validation rule, so a rejected edit leaves value, and what
 * the box shows, unchanged. The keyboard type and the display mask both come from inputType.
 */
package com.velvomex.android.sds.compose.components.field.input

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.field.standard.LeadingContent
import com.velvomex.android.sds.compose.components.field.utils.FieldKeyboardOptions
import com.velvomex.android.sds.compose.components.field.utils.InputType
import com.velvomex.android.sds.compose.components.field.utils.InputValidation
import com.velvomex.android.sds.compose.components.field.utils.ReturnKey
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * The input of a standard field: its label above a bordered single-line text box, with an optional
 * leading icon and a placeholder while empty. Text that fails [validation] is not taken; the
 * value is shown through the input type's mask.
 */
@Composable
internal fun TextInputField(
    modifier: Modifier,
    label: RichTextContent,
    value: String,
    placeholder: RichTextContent?,
    leadingContent: LeadingContent,
    inputType: InputType,
    validation: InputValidation,
    returnKey: ReturnKey,
    showErrorBorder: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The whole column, label included, reports clicks to onClick; when enabled is false both this
    // click and the text box are off.
    Column(
        modifier = modifier.clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.xs),
    ) {
        renderText(label, SdsTheme.typography.label, SdsTheme.colors.textSecondary)
        // The border switches to borderError while showErrorBorder is set, and the padding is
        // applied inside the border so the content is inset from it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (showErrorBorder) SdsTheme.colors.borderError else SdsTheme.colors.border,
                    ShapeTokens.fieldShape,
                )
                .padding(SdsTheme.spatial.padding.medium),
            horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (leadingContent as? LeadingContent.Simple)?.icon?.let {
                // Only LeadingContent.Simple with a non-null icon draws an icon here; any other
                // leading content leaves the row without one.
                drawIcon(it, color = SdsTheme.colors.textPrimary)
            }
            // weight(1f) hands the text area all the row width left after the icon and spacing.
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is drawn first in the Box, so the empty text field sits over it;
                // it goes away as soon as value holds any character.
                if (value.isEmpty() && placeholder != null) {
                    renderText(placeholder, SdsTheme.typography.body, SdsTheme.colors.textTertiary)
                }
                // The rule comes from the validation parameter, not inputType.inputValidation, so
                // the two can differ. The mask only changes the display: with PhoneNumber, typing
                // 5551234567 passes those ten raw digits to onValueChange.
                BasicTextField(
                    value = value,
                    onValueChange = { if (validation.textValidation.matches(it)) onValueChange(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enabled,
                    textStyle = SdsTheme.typography.body.copy(color = SdsTheme.colors.textPrimary),
                    keyboardOptions = FieldKeyboardOptions.keyboardOptionsFor(inputType.keyboardType, returnKey),
                    singleLine = true,
                    visualTransformation = inputType.mask,
                )
            }
        }
    }
}
