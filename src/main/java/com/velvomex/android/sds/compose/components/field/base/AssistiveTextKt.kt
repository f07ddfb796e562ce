/*
 * Shows a field's optional assistive message below its input and animates it in and out
 * vertically. BaseField passes the message to showAssistiveText, which makes it visible whenever
 * it is non-null and, while shown, passes it to renderAssistiveMessage. For an error message, that
 * draws a warning icon next to the text, both in the theme's error color.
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
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.warning
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText2
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun showAssistiveText(assistiveMessage: AssistiveText2?) {
    // The enter and exit specs are remembered, so recompositions reuse the same animation objects.
    AnimatedVisibility(
        visible = assistiveMessage != null,
        enter = remember { expandVertically() },
        exit = remember { shrinkVertically() },
    ) {
        // The null check is repeated here to smart-cast the message to non-null. While the exit
        // animation runs, the message is already null, so the area shrinks with nothing drawn in
        // it.
        if (assistiveMessage != null) {
            renderAssistiveMessage(assistiveMessage)
        }
    }
}

@Composable
internal fun renderAssistiveMessage(assistiveMessage: AssistiveText2) {
    when (assistiveMessage) {
        is AssistiveText.ErrorText ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon and the text share the error color and are spaced by the theme's xs
                // token.
                drawIcon(
                    Assets.toIcon().warning,
                    IconSize.SIZE_2XS,
                    SdsTheme.colors.error,
                )
                renderText(assistiveMessage.getText(), SdsTheme.typography.bodySmall, SdsTheme.colors.error)
            }
    }
}

/**
 * The part of a field under its input: the assistive text, shown and hidden with an animation.
 */
@Composable
internal fun BaseField(assistiveText: AssistiveText?) {
    showAssistiveText(assistiveText)
}
