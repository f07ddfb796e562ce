package com.velvomex.android.sds.compose.components.content.imagetext

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.imagetext.utils.ImageTextVariant
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * An image text component.
 *
 * @param asset The visual asset to display.
 * @param header The header text content displayed in the image text.
 * @param body The body text content displayed in the image text.
 * @param alignment The alignment of the text.
 * @param imageTextVariant The variant of the image text to apply appropriate colors for the text.
 */
@Composable
fun ImageText(
    asset: @Composable () -> Unit,
    header: TextContent,
    body: TextContent,
    alignment: TextAlign = TextAlign.Center,
    imageTextVariant: ImageTextVariant = ImageTextVariant.Background
) {
    // Inverse draws the text in the background color. Header and body both use this one color.
    val colorPair = when (imageTextVariant) {
        ImageTextVariant.Background -> AppTheme.colorScheme.textNormal
        ImageTextVariant.Inverse -> AppTheme.colorScheme.backgroundNormal
    }

    // The column centers only the asset. Both texts fill the width, so their own textAlign places
    // their lines.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // asset
        asset()

        Spacer(
            Modifier.height(
                height = AppTheme.spacingScheme.spaceSize.space160
            )
        )

        // header
        Text(
            text = header,
            style = when (alignment) {
                // Only centered text gets header0. Start, End, Justify and every other alignment
                // fall back to header1.
                TextAlign.Center -> AppTheme.typographyScheme.header0
                else -> AppTheme.typographyScheme.header1
            },
            color = colorPair,
            modifier = Modifier.fillMaxWidth(),
            textAlign = alignment,
            maxLines = 3
        )

        // The gap below the header follows the same split: space080 when centered, space048 for
        // any other alignment.
        when (alignment) {
            TextAlign.Center -> Spacer(
                Modifier.height(
                    AppTheme.spacingScheme.spaceSize.space080
                )
            )
            else -> Spacer(
                Modifier.height(
                    AppTheme.spacingScheme.spaceSize.space048
                )
            )
        }

        // body text
        Text(
            text = body,
            style = AppTheme.typographyScheme.body1,
            color = colorPair,
            modifier = Modifier.fillMaxWidth(),
            textAlign = alignment
        )
    }
}
