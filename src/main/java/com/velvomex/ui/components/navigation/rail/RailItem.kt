package com.velvomex.ui.components.navigation.rail

import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.banjo.types.compose.RichTextContent

/** One rail entry: text, icon, optional label and click action. */
data class RailItem(
    val text: RichTextContent,
    val icon: ImageVector,
    val labelText: RichTextContent?,
    val onClick: () -> Unit,
)
