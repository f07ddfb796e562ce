/*
 * Draws a rounded card in inverse colours that asks the user to attach a bank card, with a small
 * add button whose click goes straight to the caller's lambda. AddPaymentMethodSection only wraps
 * that card in a padded, centred column, so callers own all click handling and neither composable
 * holds state.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.BaseText as RichText
import com.velvomex.banjo.compose.BanjoPaymentTokens
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun AddPaymentMethodButton(onAddPaymentMethodClick: () -> Unit) {
    // The background and the clip share CornerRadius.medium, so the fill and the clipped content
    // follow the same rounded outline.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .background(color = SdsTheme.colors.pageColorInverse, shape = CornerRadius.medium)
            .clip(CornerRadius.medium),
    ) {
        // The inner padding keeps the text and button off the card edge, and spacedBy puts the md
        // gap only between the three children, not around them.
        Column(
            modifier = Modifier.padding(horizontal = SdsTheme.spatial.element.xl, vertical = SdsTheme.spatial.element.lg),
            verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.element.md),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading and the label both use textInverse so they stay readable on the
            // pageColorInverse fill.
            RichText(
                text = BanjoTypographyTokens.stackAttach,
                typography = SdsTheme.typography.displaySmall,
                color = SdsTheme.colors.textInverse,
            )

            RichText(
                text = BanjoPaymentTokens.BANK_CARD,
                typography = SdsTheme.typography.labelLarge,
                color = SdsTheme.colors.textInverse
            )

            // The InverseSecondary variant matches the inverse background, and the click lambda is
            // passed on unchanged, so the button does nothing but call it.
            Button(
                text = BanjoTypographyTokens.takeActionAdd,
                variant = ButtonVariant.InverseSecondary,
                size = ButtonSize.Small,
                onClick = onAddPaymentMethodClick
            )
        }
    }
}

@Composable
internal fun AddPaymentMethodSection(onAddPaymentMethodClick: () -> Unit) {
    // Only small horizontal padding is added here, and with a single child the Top arrangement
    // leaves the card at the top of the column.
    Column(
        modifier = Modifier.padding(horizontal = SdsTheme.spatial.element.sm),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AddPaymentMethodButton(onAddPaymentMethodClick = onAddPaymentMethodClick)
    }
}
