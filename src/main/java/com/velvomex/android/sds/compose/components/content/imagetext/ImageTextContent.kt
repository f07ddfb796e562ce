package com.velvomex.android.sds.compose.components.content.imagetext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.imagetext.utils.ImageTextVariant
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Takes in richtext and renders their respective components in a
 * column that can be used in any component that renders the content just below the divider.
 *
 * @param asset Composable that renders the image shown above the text
 * @param header Heading text for the Component
 * @param body Description text for Component
 */

@Composable
public fun imageTextContent(
    asset: @Composable () -> Unit,
    header: RichTextContent,
    body: RichTextContent,
    textAlign: TextAlign = TextAlign.Start,
    variant: ImageTextVariant = ImageTextVariant.Background,
) {
    // Background and Inverse are the only variants, so no other color can apply. Header and body
    // both use this color.
    val color = when (variant) {
        ImageTextVariant.Background -> SdsTheme.colors.primary
        ImageTextVariant.Inverse -> SdsTheme.colors.inverse
    }
    // Both texts fill the column width, so `textAlign` positions their lines, not the column's
    // Start alignment.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        asset()
        Spacer(Modifier.size(SdsTheme.spatial.vertical.afterAsset))
        // Only `Start` gets the left headline style; every other alignment uses the centered style
        // and centered spacing.
        val headlineTypography = if (textAlign == TextAlign.Start) {
            SdsTheme.typography.headline
        } else {
            SdsTheme.typography.headlineCentered
        }
        // The header is capped at three lines while the body has no limit.
        header.renderText(
            style = headlineTypography,
            color = color,
            modifier = Modifier.fillMaxWidth(),
            textAlign = textAlign,
            maxLines = 3,
        )
        if (textAlign == TextAlign.Start) {
            Spacer(Modifier.size(SdsTheme.spatial.vertical.afterHeadline))
        } else {
            Spacer(Modifier.size(SdsTheme.spatial.vertical.afterCenteredHeadline))
        }
        body.renderText(
            style = SdsTheme.typography.body,
            color = color,
            modifier = Modifier.fillMaxWidth(),
            textAlign = textAlign,
        )
    }
}
