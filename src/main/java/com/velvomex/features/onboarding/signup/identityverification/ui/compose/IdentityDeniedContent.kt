/*
 * Lays out the identity-denied screen as a full-size margin column split in two: a weighted body
 * that centers a heading and body text as a group, and a bottom column holding a sticky
 * extra-large button whose click goes straight to the caller's onLogoutClick.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.standard.Button as ButtonStandard
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBoxBottom
import com.velvomex.banjo.compose.ActionStrings
import com.velvomex.banjo.compose.BanjoTheme
import com.velvomex.banjo.compose.LegalStrings
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * Identity denied content: a centered heading and body text, with a sticky
 * button at the bottom that logs the user out.
 */
@Composable
fun IdentityDeniedContent(
    onLogoutClick: () -> Unit,
) {
    // Inside this column the body gets weight(1f), so it takes only the height the button column
    // leaves over; fillMaxSize alone would claim the whole height and push the button off screen.
    StandardMarginColumn(modifier = Modifier.fillMaxSize()) {
        // ── Body ──────────────────────────────────────────────────────────
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(
                AppTheme.dimensions.spacing.contentGap,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // spacedBy with CenterVertically puts contentGap between the heading and the body text
            // and centers the pair vertically within the weighted area.
            Text(
                text = BanjoTheme.identityDeniedTitle,
                style = AppTheme.typography.headingStyle,
                color = AppTheme.colors.headingText,
                textAlign = TextAlign.Center,
            )
            Text(
                text = LegalStrings.identityDeniedBody,
                style = AppTheme.typography.bodyStyle,
                color = AppTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
        }

        // ── Sticky button pinned to bottom ────────────────────────────────
        Column {
            // The button only forwards onLogoutClick; this composable holds no state, so logging
            // out is wholly the caller's work.
            StickyBoxBottom(
                content = {
                    ButtonStandard(
                        text = ActionStrings.logOut,
                        onClick = onLogoutClick,
                        size = ButtonSize.Xl,
                    )
                },
            )
        }
    }
}
