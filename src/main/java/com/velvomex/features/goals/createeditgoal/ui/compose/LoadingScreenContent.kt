/*
 * Shows a full-screen loading state: an indeterminate loader centred above a message, with back
 * presses swallowed while it is shown. GeneratingRecommendationsScreen uses it as its whole
 * content, so the user cannot leave that step with the back button.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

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
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.banjo.compose.LoadingLabels
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun LoadingScreen() {
    // Prevent back navigation during loading
    BackHandler(enabled = true) {}

    // The full-size Box with Center alignment places the loader and message in the middle of the
    // screen, both vertically and horizontally.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The small horizontal insets keep a long wrapped message off the screen edges, and the
        // large spacing separates the loader from the text.
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.insets.small),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IndeterminateLoader()
            // TextAlign.Center keeps wrapped lines centred under the loader, not only the text
            // block as a whole.
            renderText(
                text = LoadingLabels.message,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
                textAlign = TextAlign.Center,
            )
        }
    }
}
