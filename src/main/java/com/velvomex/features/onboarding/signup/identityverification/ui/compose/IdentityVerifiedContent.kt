/*
 * Shows the identity verified step as a full-width column with the background color and large
 * bottom padding. An inner column takes the height the continue button leaves free and centers an
 * illustration, a title that greets the given first name, and a description. The button sits below
 * that group. The composable keeps no state of its own, and a button tap only invokes
 * onContinueClick.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.background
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
import com.velvomex.android.assets.illustrations.Illustrations
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.illustration.Illustration
import com.velvomex.banjo.compose.CtaStrings
import com.velvomex.banjo.compose.DescriptionStrings
import com.velvomex.banjo.compose.TitleStrings
import com.velvomex.tokenexpress.compose.StashStyle
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * Composable identity verified content - illustration, greeting title,
 * description and continue button.
 */
@Composable
fun IdentityVerifiedContent(
    firstName: String,
    onContinueClick: () -> Unit,
) {
    StandardMarginColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = StashStyle.colors.background)
            .padding(bottom = StashStyle.spacing.vertical.large),
    ) {
        // weight(1f) gives this column all the vertical space left after the button, which keeps
        // the button at the bottom. spacedBy puts a large gap between children, and
        // CenterVertically centers the whole group in that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                StashStyle.spacing.vertical.large,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Illustration(
                illustration = Illustrations.Spot.InvestingWomanShapes,
                size = SizeType.SIZE_LARGE
            )
            // The spacer is itself a child of the spaced column, so it gets a large gap on each
            // side. The illustration-to-title distance is therefore large + medium + large, for
            // example 24 + 16 + 24 = 64 if large were 24 and medium 16.
            Spacer(modifier = Modifier.height(StashStyle.spacing.vertical.medium))
            // firstName is passed unchanged into the title string builder.
            Text(
                text = TitleStrings.setupIdentityReceivedLbl(firstName),
                style = StashStyle.typography.headline,
                color = StashStyle.colors.primary,
                textAlign = TextAlign.Center,
            )
            Text(
                text = DescriptionStrings.setupIdentityReceivedDescLbl(),
                style = StashStyle.typography.body,
                color = StashStyle.colors.secondary,
                textAlign = TextAlign.Center,
            )
        }
        // Placed after the weighted column, so it renders at the bottom, just above the outer
        // column's bottom padding.
        ButtonStandard(
            title = CtaStrings.setupIdentityReceivedCta(),
            variant = ButtonVariant.InverseHighlight,
            size = ButtonSize.Xl,
            onClick = onContinueClick,
        )
    }
}
