/*
 * Lays out the identity verification step as an illustration, a heading and two body texts,
 * centred as one group in the height left after the continue button. The button appears beneath
 * the group only while the caller passes enabled as true. All gaps come from the SdsTheme spatial
 * tokens, so changing the theme changes the spacing without touching this code. The composable
 * keeps no state of its own and reports taps only through onContinueClick.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.assets.illustrations.Illustration.SquareIllustration.ArrowsThreeIllustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.banjo.compose.StringResources
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * Inner content of the identity verification screen.
 *
 * Shows a large illustration, a heading and two body texts, followed by a
 * single primary action button below them.
 *
 * @param enabled When `true` the continue button shows; when `false` it is hidden.
 * @param onContinueClick Invoked when the user taps the continue button.
 */
@Composable
internal fun IdentityVerificationContent(
    enabled: Boolean,
    onContinueClick: () -> Unit,
) {
    // The bottom item gap keeps the button off the lower edge. When the button is hidden, the gap
    // keeps the text block off that edge instead.
    StandardMarginColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SdsTheme.spatial.vertical.itemGap),
    ) {
        // weight(1f) gives this column all the height the button does not use, so the texts centre
        // in the space above it. When enabled is false, the column fills the full height and the
        // group centres on the whole screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            showIllustration(
                asset = ArrowsThreeIllustration,
                size = SizeType.SIZE_LARGE,
            )
            // A section gap separates the illustration from the text group, while item gaps
            // separate the texts from each other.
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.sectionGap))
            renderText(
                text = ComposeFactory.identityVerificationTitle(),
                textStyle = SdsTheme.typography.heading,
                color = SdsTheme.colors.headingText,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.itemGap))
            renderText(
                text = StringResources.identityVerificationMessage(),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.itemGap))
            renderText(
                text = StringResources.identityVerificationDetail(),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
            // This trailing gap is part of the centred group, so it nudges the group slightly
            // upward and keeps the last body text apart from the button.
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.itemGap))
        }
        // When enabled is false nothing takes the button's place, so no space is reserved for it.
        if (enabled) {
            Button(
                text = HeaderResources.continueButton(),
                size = ButtonSize.Xl,
                onClick = onContinueClick,
            )
        }
    }
}
