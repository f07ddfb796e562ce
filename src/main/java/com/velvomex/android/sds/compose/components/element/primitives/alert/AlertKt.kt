/*
 * Draws a rich-text character centered on a filled accent shape sized at least
 * AlertSpacing.spacing in both directions. The text uses the small typography and the inverse text
 * color.
 */
package com.velvomex.android.sds.compose.components.element.primitives.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.primitives.alert.utils.AlertSpacing
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Draws the alert's character centered on a circular accent background
 */
@Composable
fun AlertCharacter(
    character: RichTextContent,
) {
    // sizeIn only sets minimums, so wider text can stretch the box. CircleShape then draws a pill
    // rather than a circle.
    Box(
        modifier =
            Modifier
                .sizeIn(
                    minWidth = AlertSpacing.spacing,
                    minHeight = AlertSpacing.spacing
                ).background(
                    color = SdsTheme.colors.iconAccentStrong,
                    shape = CircleShape
                ),
        contentAlignment = Alignment.Center
    ) {
        // The inverse text color is used here together with the iconAccentStrong fill behind it.
        val textColor = SdsTheme.colors.textInverse
        renderText(character, SdsTheme.typography.small, textColor)
    }
}
