/*
 * Holds the billing screens' header, read from its string resource on each access during
 * composition.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * Headers of the billing screens.
 */
object BanjoTypography {
    /**
     * Typed as RichTextContent, which hides the TextContent2 it builds.
     */
    val billingHeader: RichTextContent
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.billingHeader))
}
