/*
 * Renders the success screen shown after identity verification: a large check illustration, a
 * headline built from the user's first name, a subtitle, and a continue button kept below them,
 * all on an inverse background. The screen holds no state of its own. The caller supplies the name
 * and the click handler, so any navigation happens outside this composable.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.banjo.compose.StringResources2
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

@Composable
internal fun CelebrationScreen(
    firstName: String,
    onContinueClick: () -> Unit,
) {
    // The bottom padding keeps the button one item gap away from the screen edge, and fillMaxSize
    // gives the weighted inner column the full height to divide.
    StandardMarginColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(SdsTheme.colors.backgroundInverse())
            .padding(
                bottom = SdsTheme.spatial.vertical.itemGap,
            ),
    ) {
        // weight(1f) gives this column all the height the button does not use. The illustration
        // and text are centred in that space, while the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                SdsTheme.spatial.vertical.itemGap,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            showIllustration(
                asset = Illustration.SquareIllustration.CircleCheckIllustration,
                size = SizeType.SIZE_LARGE,
            )

            // This section gap adds to the item gap from spacedBy, so the illustration sits
            // further from the headline than the two lines of text sit from each other.
            Spacer(Modifier.height(SdsTheme.spatial.vertical.sectionGap))

            renderText(
                text = ComposeFactory.sequenceLabel(name = firstName),
                textStyle = SdsTheme.typography.headline,
                color = SdsTheme.colors.textPrimaryInverse(),
                textAlign = TextAlign.Center,
            )

            renderText(
                text = StringResources2.subtitle(),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textSecondaryInverse,
                textAlign = TextAlign.Center,
            )
        }

        // The InverseHighlight variant matches the inverse background set on the outer column.
        Button(
            text = HeaderResources.continueButton(),
            variant = ButtonVariant.InverseHighlight,
            size = ButtonSize.Xl,
            onClick = onContinueClick,
        )
    }
}
