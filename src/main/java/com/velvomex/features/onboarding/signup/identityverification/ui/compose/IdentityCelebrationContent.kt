/*
 * Renders a stateless celebration screen with a centered illustration, a title greeting the user
 * by `firstName`, a message and a continue button. `firstName` goes only into the title text, and
 * `onContinueClick` is handed straight to the button, so the caller owns whatever happens next.
 * The centered group takes all the height the button leaves free, which keeps the button at the
 * bottom.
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
import com.velvomex.banjo.compose.CelebrationMessageStrings
import com.velvomex.banjo.compose.CelebrationTitleStrings
import com.velvomex.banjo.compose.ContinueStrings
import com.velvomex.tokenexpress.compose.SdsTheme as TokenExpressTheme
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * Holds no state of its own, so recomposing with a new `firstName` simply redraws the title.
 */
@Composable
fun IdentityCelebrationContent(
    firstName: String,
    onContinueClick: () -> Unit,
) {
    // Background comes before padding in the modifier chain, so the transactional color also fills
    // the bottom padding strip. The inner `weight(1f)` gives the middle group all the height left
    // after the button is measured, and `CenterVertically` centers the group within that space.
    StandardMarginColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                    TokenExpressTheme.colors.backgroundTransactional,
            )
            .padding(bottom = TokenExpressTheme.backgroundSizing.vertical.medium),
        content = {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(
                        TokenExpressTheme.backgroundSizing.vertical.medium,
                        Alignment.CenterVertically,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses the large size so the illustration dominates the centered group above the
                // text.
                Illustration(
                    illustration = Illustrations.Spot.Celebration,
                    sizeType = SizeType.SIZE_LARGE,
                )

                // `spacedBy` already puts a medium gap between children. That makes the
                // illustration-to-title gap medium + large + medium, while the title-to-message
                // gap stays medium.
                Spacer(
                    modifier = Modifier.height(
                            TokenExpressTheme.backgroundSizing.vertical.large,
                    ),
                )

                // Title — celebrate w/ dynamic name
                Text(
                    text = CelebrationTitleStrings.title(firstName),
                    typography = TokenExpressTheme.typography.titleTwo,
                    color = TokenExpressTheme.colors.textInverse,
                    textAlign = TextAlign.Center,
                )

                // Description
                Text(
                    text = CelebrationMessageStrings.message(),
                    typography = TokenExpressTheme.typography.bodyOne,
                    color = TokenExpressTheme.colors.textInverseSubtle,
                    textAlign = TextAlign.Center,
                )
            }

            ButtonStandard(
                text = ContinueStrings.label(),
                variant = ButtonVariant.InverseHighlight,
                size = ButtonSize.Xl,
                onClick = onContinueClick,
            )
        },
    )
}
