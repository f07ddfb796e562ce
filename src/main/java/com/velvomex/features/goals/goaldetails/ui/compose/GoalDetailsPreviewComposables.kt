/*
 * Provides one preview lambda that stacks the title and body texts from GoalDetailsTexts, imported
 * as ResourceTextsFour. The texts sit in a start-aligned column spaced by the theme's item
 * spacing.
 */
package com.velvomex.features.goals.goaldetails.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.compose.GoalDetailsTexts as ResourceTextsFour
import com.velvomex.tokenexpress.compose.SdsTheme

internal object GoalDetailsPreviewComposables {
    val previewContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The title comes first, in the title style. The body below it uses bodyStyle, and
            // both use the theme's textColor.
            renderText(
                text = ResourceTextsFour.titleText,
                textStyle = SdsTheme.typography.title,
                color = SdsTheme.colors.textColor
            )
            renderText(
                text = ResourceTextsFour.bodyText,
                textStyle = SdsTheme.typography.bodyStyle,
                color = SdsTheme.colors.textColor
            )
        }
    }
}
