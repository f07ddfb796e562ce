/*
 * Stacks two caller-supplied button slots in a full-width column, top above bottom, both centered
 * horizontally. They are separated by the theme's small spacing token.
 */
package com.velvomex.android.sds.compose.components.button.buttonstackvertical

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun ButtonStackVerticalContent(
    topButton: @Composable () -> Unit,
    bottomButton: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        topButton()

        // This spacer is the only gap between the two buttons, since Arrangement.Top adds none;
        // any further space must come from the slots themselves.
        Spacer(modifier = Modifier.height(SdsTheme.getSpatial().spacing.small))

        bottomButton()
    }
}
