/*
 * Renders the stock round-ups tooltip as a single top-anchored, centered column. The column holds
 * a title, a body paragraph and a legal disclosure, separated by theme spacing tokens. It takes no
 * parameters and holds no state, and all its text comes from shared string objects.
 */
package com.velvomex.features.checking.onboarding.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.banjo.compose.DisclosureTextFactory2
import com.velvomex.banjo.compose.StockStrings
import com.velvomex.banjo.compose.TooltipStrings
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
internal fun StockRoundUpsTooltipContent() {
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        Text(
            text = TooltipStrings.title,
            style = AppTheme.typography.header,
            color = AppTheme.colors.text
        )

        Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        Text(
            text = StockStrings.body,
            style = AppTheme.typography.body,
            color = AppTheme.colors.text
        )

        // These two consecutive large spacers give the disclosure twice the large gap above it,
        // setting it apart from the body.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        // The disclosure is drawn with LegalString rather than Text, with no style or color passed
        // here.
        LegalString(
            text = DisclosureTextFactory2.disclosure
        )

        // The final large gap keeps the disclosure off the bottom edge of the content.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large))
    }
}
