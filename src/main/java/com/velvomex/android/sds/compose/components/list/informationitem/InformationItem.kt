package com.velvomex.android.sds.compose.components.list.informationitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.banjo.types.compose.RichTextContent

/**
 * This sealed class defines the information item according to the two states of the component.
 * [Avatar]: For any type of potential avatar content.
 * [Icon]: For a simple sub-component text next to an icon.
 */
internal sealed class InformationItem {

    /**
     * This data class represents the Avatar State of the component.
     *
     * @param avatar The slot for the Avatar content of the component.
     * @param topLeftText The text at the top left.
     * @param topRightText The optional text at the top right.
     * @param bottomLeftText The optional text at the bottom left.
     * @param bottomRightText The optional text at the bottom right.
     */
    data class Avatar(
        val avatar: @Composable () -> Unit,
        val topLeftText: RichTextContent,
        val topRightText: RichTextContent? = null,
        val bottomLeftText: RichTextContent? = null,
        val bottomRightText: RichTextContent? = null,
    ) : InformationItem()

    /**
     * This data class represents the Icon State of the component.
     *
     * @param icon The Icon that will be shown for a specific RichTextContent.
     * @param text The text that will be next to the icon inside the component.
     */
    data class Icon(
        val icon: ImageVector,
        val text: RichTextContent,
    ) : InformationItem()
}
