/*
 * Shows a centered welcome layout with a title, a body text and a continue button, all read from
 * AiChatStrings resources and styled by AppTheme. It holds no state and only passes button taps to
 * onContinueClick, which does nothing by default so callers such as previews can leave it out.
 */
package com.velvomex.features.ai.chat.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.base.rememberText
import com.velvomex.features.ai.chat.AiChatStrings
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun AiChatWelcomeContent(
    onContinueClick: () -> Unit = {},
) {
    // The Box fills all the space it is given and centers the column, so the group sits in the
    // middle of the screen instead of at the top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Large padding keeps the text off the edges, and spacedBy puts medium spacing between
        // each pair of children, with each child centered horizontally.
        Column(
            modifier = Modifier.padding(AppTheme.dimensions.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // TextAlign.Center is needed as well as the column's alignment, because a long title
            // that wraps would otherwise start-align its lines.
            Text(
                rememberText(stringResource(AiChatStrings.welcomeTitle)),
                style = AppTheme.typography.title,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )

            Text(
                rememberText(stringResource(AiChatStrings.welcomeBody)),
                style = AppTheme.typography.body,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )

            // The tap goes straight to the caller's lambda.
            ButtonStandard(
                rememberText(stringResource(AiChatStrings.continueLabel)),
                size = ButtonSize.Xl,
                onClick = onContinueClick,
            )
        }
    }
}
