/*
 * Shows a confirmation for a pending deposit: a check illustration, a title, the formatted amount
 * and a subtitle, with one primary button below. The outer column fills the screen and splits it
 * into a scrolling content area and a sticky button area, so the button stays at the bottom
 * however long the text is. The title and button label come from HeaderResources, and the amount
 * text and subtitle come from ComposeFactory. The only inputs are the amount and the click
 * callback.
 */
package com.velvomex.features.checking.mrdc.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.illustrations.Illustration
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.illustration.showIllustration
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.internal.models.Money
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun DepositPendingContent(
    amount: Money,
    onPrimaryCtaClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height the sticky box leaves free. verticalScroll
        // comes before padding, so the padding scrolls along with the content instead of staying
        // fixed around it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state = rememberScrollState())
                .padding(
                    vertical = SdsTheme.spatial.vertical.medium,
                    horizontal = SdsTheme.spatial.horizontal.medium
                )
        ) {
            showIllustration(Illustration.SquareIllustration.CircleCheckIllustration, size = SizeType.SIZE_XL)
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.medium))
            renderText(
                text = HeaderResources.title(),
                color = SdsTheme.colors.textPrimary,
                textStyle = SdsTheme.typography.title
            )
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.small))
            // The amount's value is converted to Float before it is passed to
            // ComposeFactory.formatAmount.
            renderText(
                text = ComposeFactory.formatAmount(amount.value.toFloat()),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textSecondary
            )
            Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.extraSmall))
            renderText(
                text = ComposeFactory.subtitle(),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.textSecondary
            )
        }
        // The sticky box sits outside the scrolling column, so the button stays in view while the
        // content above it scrolls.
        StickyBox {
            ButtonPattern {
                // The click goes straight to onPrimaryCtaClick, and this composable keeps no state
                // of its own.
                Button(
                    text = HeaderResources.primaryCta(),
                    size = ButtonSize.Xl,
                    onClick = onPrimaryCtaClick
                )
            }
        }
    }
}
