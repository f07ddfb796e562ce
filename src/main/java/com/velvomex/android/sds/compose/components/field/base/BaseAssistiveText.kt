/*
 * Shows a field's assistive message with a vertical expand and shrink animation.
 * AssistiveTextAnimated toggles visibility on whether a message exists and delegates drawing to
 * BaseAssistiveText. BaseAssistiveText renders only the error variant, as a warning icon beside
 * error-coloured text, and composes nothing for any other variant.
 */
package com.velvomex.android.sds.compose.components.field.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.IconLookup
import com.velvomex.android.assets.icons.square.warning
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText as AssistiveMessage
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
internal fun AssistiveTextAnimated(
    assistiveText: AssistiveMessage?,
) {
    // Remembering the transitions keeps the same enter and exit objects across recompositions
    // instead of rebuilding them each time.
    val enter = remember { expandVertically() }
    val exit = remember { shrinkVertically() }
    AnimatedVisibility(
        visible = assistiveText != null,
        enter = enter,
        exit = exit,
    ) {
        // AnimatedVisibility keeps composing this content during the exit animation. At that point
        // the message is already null, so the safe call draws nothing while the area shrinks.
        assistiveText?.let { BaseAssistiveText(it) }
    }
}

@Composable
internal fun BaseAssistiveText(assistiveMessage: AssistiveMessage) {
    // Any subtype other than ErrorText falls through here and produces no layout at all.
    if (assistiveMessage is AssistiveMessage.ErrorText) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon uses the same error colour as the text, at the 2XS size, and sits beside it
            // separated by the small spacing.
            Icon(
                icon = IconLookup.icon(AssetRefs).warning,
                size = IconSize.SIZE_2XS,
                tintColor = AppTheme.colors.error,
            )

            Text(
                text = assistiveMessage.getText(),
                style = AppTheme.typography.assistive,
                color = AppTheme.colors.error,
            )
        }
    }
}
