/*
 * Lists the six surface tones a container can take and maps each one to a color from the current
 * SdsTheme.
 */
package com.velvomex.android.sds.compose.components.element.container.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

enum class ContainerVariant {
    Container,
    ContainerLowest,
    ContainerLow,
    ContainerHigh,
    ContainerHighest,
    Inverse,
    ;

    /**
     * This is composable because SdsTheme.colors is read during composition. The when must cover
     * every entry, so a new variant needs its own color branch.
     */
    @Composable
    internal fun makeBackgroundColorFromVariant(): Color =
        when (this) {
            Container -> SdsTheme.colors.surfaceContainer
            ContainerLowest -> SdsTheme.colors.surfaceContainerLowest
            ContainerLow -> SdsTheme.colors.surfaceContainerLow
            ContainerHigh -> SdsTheme.colors.surfaceContainerHigh
            ContainerHighest -> SdsTheme.colors.surfaceContainerHighest
            Inverse -> SdsTheme.colors.surfaceInverse
        }
}
