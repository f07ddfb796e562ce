/*
 * Shows the legal hint text in a vertically scrollable column aligned to the start edge, so text
 * taller than the screen can be scrolled.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
internal fun LegalContent() {
    Column(
        modifier = Modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.padding.large),
        horizontalAlignment = Alignment.Start,
    ) {
        LegalString(BanjoComponents.hintText())
    }
}
