/*
 * Shows the identity denied heading and message centred in the free height, with one extra-large
 * log out button held in a sticky box below them. The screen keeps no state and forwards taps
 * straight to onLogoutClick. IdentityDeniedScreen wires that callback to the view model's retry
 * handler.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.ResourceRefs
import com.velvomex.banjo.compose.StringResources
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

/**
 * The only parameter is the click callback, because all the text comes from the resource holders.
 */
@Composable
internal fun LogoutScreen(onLogoutClick: () -> Unit) {
    StandardMarginColumn(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) hands this block all the height the button column leaves free. spacedBy with
        // CenterVertically puts one item gap between the two texts and centres them together as a
        // pair.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(
                space = SdsTheme.spatial.vertical.itemGap,
                alignment = Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            renderText(
                text = ComposeFactory.identityDeniedTitle(),
                textStyle = SdsTheme.typography.heading,
                color = SdsTheme.colors.headingText,
                textAlign = TextAlign.Center,
            )
            renderText(
                text = StringResources.identityDeniedMessage(),
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
        }
        // With no weight, this column is only as tall as its content, so it sits at the bottom
        // under the weighted text block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Logout action pinned below the message
            StickyBox {
                Button(
                    text = ResourceRefs.logOutButton(),
                    size = ButtonSize.Xl,
                    onClick = onLogoutClick,
                )
            }
        }
    }
}
