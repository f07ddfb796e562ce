/*
 * Draws the screen content and, while a progress view model is present, stacks a full-size overlay
 * on top of it. The view model's style picks the backdrop colour, its two flags decide whether
 * taps and back presses are swallowed, and its optional message is passed to a centred
 * indeterminate loader. With no view model, only the content is composed.
 */
package com.velvomex.ui.compose.legacy

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.progress.ProgressViewModel

// Shows the content and, when a progress view model is given, a loader overlay on top of it
@Composable
fun ProgressOverlay(
    progressViewModel: ProgressViewModel? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxSize comes after the caller's modifier, so any padding passed in (ToastScaffold
    // passes its insets) shrinks the area that both the content and the overlay fill.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The content is emitted before the overlay, so the overlay, drawn later in the same Box,
        // covers it.
        content()

        progressViewModel?.let { viewModel ->
            val color = when (viewModel.progressStyle) {
                ProgressStyle.TRANSLUCENT_WHITE -> {
                    // The theme background at 95% opacity leaves the content faintly visible under
                    // the loader.
                    SdsTheme.colors.background.copy(alpha = 0.95f)
                }

                ProgressStyle.STASH_OPAQUE -> {
                    // A fully opaque backdrop hides the content completely.
                    SdsTheme.colors.background
                }

                // These styles and a missing style draw nothing behind the loader, so the content
                // stays fully visible.
                ProgressStyle.TRANSPARENT,
                ProgressStyle.LEGACY,
                ProgressStyle.SECONDARY,
                null,
                -> {
                    Color.Transparent
                }
            }

            // Intercept back button click while overlay is shown
            BackHandler(enabled = viewModel.isInterceptBackButtonClick) {
                // nothing happens on click
            }

            // When isInterceptClick is true, the empty clickable consumes taps so they never reach
            // the content beneath; when it is false, taps pass through.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .drawBehind { drawRect(color) }
                    .clickable(enabled = viewModel.isInterceptClick) {
                        // nothing happens on click
                    },
                contentAlignment = Alignment.Center,
            ) {
                // rememberAnnotatedText runs only when a message exists; otherwise the loader
                // receives a null icon.
                val annotatedText = viewModel.message?.let { rememberAnnotatedText(it) }

                IndeterminateLoader(
                    icon = annotatedText,
                )
            }
        }
    }
}
