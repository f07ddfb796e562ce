/*
 * Lays out the manual-review message of identity verification: a large illustration, a title, a
 * body text and a footer text, stacked and centred. An optional continue button sits below them.
 * The caller owns both the button's visibility and its click handler, so this composable holds no
 * state.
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
import com.velvomex.android.assets.illustrations.Illustrations
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.ButtonStrings
import com.velvomex.banjo.compose.IdentityStrings
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

@Composable
fun IdentityManualReviewContent(
    showContinueButton: Boolean,
    onContinueClick: () -> Unit,
) {
    // The bottom padding keeps the button, or the last text when there is no button, clear of the
    // screen's bottom edge.
    StandardMarginColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.spacing.vertical.small),
    ) {
        // weight(1f) makes this column take all height the button does not use, which pushes the
        // button to the bottom. This works because the StandardMarginColumn content runs in a
        // column scope.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            showIllustration(
                size = SizeType.SIZE_LARGE,
                asset = Illustrations.Spot.Default.manualReview
            )

            // The large gap separates the illustration from the text block. The text items below
            // use the small gap.
            Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.large))

            // The title comes from IdentityStrings, while the body and footer come from
            // LegalStrings.
            Text(
                text = IdentityStrings.manualReviewTitle(),
                style = AppTheme.typography.title,
                color = AppTheme.colors.titleText,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.small))

            Text(
                text = LegalStrings.manualReviewBody(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.small))

            Text(
                text = LegalStrings.manualReviewFooter(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )

            // This trailing gap keeps space between the footer text and the button that follows.
            Spacer(modifier = Modifier.height(AppTheme.spacing.vertical.small))
        }

        /* -------------- Button ------------- */
        if (showContinueButton) {
            // The button appears only when showContinueButton is true. When it is hidden, the
            // weighted column above still fills the space.
            Button(
                text = ButtonStrings.continueLabel(),
                size = ButtonSize.Xl,
                onClick = onContinueClick,
            )
        }
    }
}
