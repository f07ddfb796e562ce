/*
 * Shows a full-screen waiting state: an indeterminate spinner above a centred message. The empty
 * BackHandler consumes back presses only while this composable is in composition. Once it leaves
 * composition, normal back handling applies again.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.loader.indeterminate.LoaderIndeterminateCircular
import com.velvomex.banjo.compose.GeneratingRecommendationsCopy
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun GeneratingRecommendationsContent() {
    // Don't allow back press during recommendations generation
    BackHandler { }

    // The Box fills all available space and centres its only child, so the loader and message stay
    // mid-screen at any screen size.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Horizontal inset padding keeps wrapped message text off the screen edges. spacedBy puts
        // one large gap between the loader and the text, so neither child needs its own padding.
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.inset.medium
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.gap.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoaderIndeterminateCircular()

            // The Column centres only the Text box, so TextAlign.Center is what centres each line
            // once the copy wraps.
            Text(
                text = GeneratingRecommendationsCopy.message(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.text,
                textAlign = TextAlign.Center
            )
        }
    }
}
