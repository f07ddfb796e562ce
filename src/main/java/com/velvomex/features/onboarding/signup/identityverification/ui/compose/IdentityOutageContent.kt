/*
 * Shows the outage state as an empty full-width column with the standard screen margins, giving a
 * blank layout.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

@Composable
fun IdentityOutageContent() {
    StandardMarginColumn(
        modifier = Modifier.fillMaxWidth(),
        content = {}
    )
}
