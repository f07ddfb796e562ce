package com.velvomex.android.sds.compose.components.field.standard

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Content displayed at the start of the field.
 */
public sealed class LeadingContent {

    /**
     * Simple leading content with optional icon.
     *
     * @property icon An optional [ImageVector] displayed at the start of the field.
     */
    public data class Simple(
        val icon: ImageVector? = null,
    ) : LeadingContent()
}
