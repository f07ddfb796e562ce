/*
 * Holds fixed sizes for input fields and picks the content padding from the kind of leading
 * content, taking the padding values from the current SdsTheme spacing.
 */
package com.velvomex.android.sds.compose.components.field.input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.field.standard.LeadingContent
import com.velvomex.tokenexpress.compose.SdsTheme

internal object InputFieldSpacing {
    internal val minInputHeight: Dp = 64.dp

    internal val activeBorderWidth: Dp = 2.dp

    internal val inactiveBorderWidth: Dp = 1.dp

    /**
     * This must be called during composition because it reads theme tokens.
     */
    @Composable
    internal fun contentPadding(fieldType: LeadingContent): PaddingValues =
        when (fieldType) {
            is LeadingContent.Simple ->
                PaddingValues(
                    horizontal = SdsTheme.spatial.spacing.medium,
                    vertical = SdsTheme.spatial.spacing.small,
                )
        }
}
