/*
 * Renders a fixed, full-width column with a title, a description and a legal disclosure, all from
 * shared label constants. It takes no parameters, keeps no state and reports no events, so it
 * always shows the same content and is laid out top-to-bottom and start-aligned.
 */
package com.velvomex.features.checking.onboarding.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.BaseText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.banjo.compose.AccountLabels
import com.velvomex.banjo.compose.BanjoLabels
import com.velvomex.banjo.compose.BanjoLegalStrings
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Has no inputs, so every call site gets identical output and it can be placed anywhere a static
 * legal block is needed.
 */
@Composable
fun OnboardingLegalScreen() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top medium gap separates this block from whatever the caller places above it.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.medium))
        BaseText(
            text = BanjoLabels.infoLabel,
            style = SdsTheme.typography.titleMedium,
            color = SdsTheme.colors.textPrimary
        )
        // The small stack gap keeps the description visually attached to its title.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.stack.xSmall))
        BaseText(
            text = AccountLabels.description,
            style = SdsTheme.typography.bodyMedium,
            color = SdsTheme.colors.textPrimary
        )

        // These two consecutive medium spacers add up to a double-height gap between the
        // description and the disclosure.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.medium))
        Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.medium))
        // LegalString renders the disclosure text, which comes from BanjoLegalStrings.
        LegalString(legalText = BanjoLegalStrings.disclosure)
        // The trailing medium gap pads the block's bottom edge.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.vertical.medium))
    }
}
