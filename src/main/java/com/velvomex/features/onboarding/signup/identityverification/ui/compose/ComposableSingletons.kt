/*
 * Holds composable lambdas as object properties, so each one is created once when the object
 * initialises and the same instance is reused afterwards. contentLambda draws a centred layout
 * with an hourglass illustration, a headline and a message. It uses the regular, non-inverse text
 * colours and follows the same spacing pattern as the celebration screen. previewLambda only calls
 * identityScreen.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.assets.illustrations.Illustrations
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.base.showBase
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.AmountLabels
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Composable lambdas that capture no state and are shared as single instances.
 */
internal object ComposableSingletons {

    /**
     * The ColumnScope receiver is not used for weighting here. The inner Column fills the
     * available size and centres its children vertically, with one item gap between them.
     */
    val contentLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                SdsTheme.spatial.vertical.itemGap,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Illustrations.Standard.HourglassIllustration.showIllustration(
                size = SizeType.SIZE_LARGE,
            )

            // The section gap adds to the item gap, so the illustration is set further apart from
            // the text than the two text lines are from each other.
            Spacer(Modifier.height(SdsTheme.spatial.vertical.sectionGap))

            showBase(
                text = AmountLabels.title(),
                fontStyle = SdsTheme.typography.headline,
                color = SdsTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )
            showBase(
                text = BanjoTypographyTokens.message(),
                fontStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )
        }
    }

    val previewLambda: @Composable () -> Unit = {
        identityScreen()
    }
}
