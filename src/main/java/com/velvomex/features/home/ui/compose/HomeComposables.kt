/*
 * Provides argument-free composable lambdas for the home screen: a centred heading-and-caption
 * pair and a goals section shown at two step values. Because each lambda is a stored value,
 * callers compose it directly. previewContent reuses alternateStateContent inside the design
 * system Preview wrapper, so both always show the same state.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.shared.preview.Preview
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.SettingsLabels
import com.velvomex.features.home.domain.model.Goals2
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText

object HomeComposables {
    val listItemContent: @Composable () -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.xs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The first text is marked as a heading and uses subtitle typography. The caption
                // below takes its string by extracting text from label three and wrapping it as
                // rich text, and both use the onSurface colour.
                renderText(
                    text = ComposeFactory.colorTokenP(),
                    typography = SdsTheme.typography.subtitle,
                    color = SdsTheme.colors.onSurface,
                    isHeading = true,
                )

                renderText(
                    text = ComposeFactory.richText(extractText(SettingsLabels.getLabelThree())),
                    typography = SdsTheme.typography.caption,
                    color = SdsTheme.colors.onSurface,
                )
            }
        }

    val defaultStateContent: @Composable () -> Unit =
        @Composable {
            // The only difference between the two goals states is the step value, 0 here and 2 in
            // the next lambda. Both ignore CTA clicks.
            GoalsSection(Goals2(step = 0), onCtaClick = {})
        }

    val alternateStateContent: @Composable () -> Unit =
        @Composable {
            GoalsSection(Goals2(step = 2), onCtaClick = {})
        }

    val previewContent: @Composable () -> Unit =
        @Composable {
            // Only the step 2 state is previewed, so changing alternateStateContent changes this
            // preview as well.
            Preview(content = alternateStateContent)
        }
}
