/*
 * Renders the micro-deposit disclosure as one legal text block inside a vertically scrolling
 * column, so long disclosure text stays reachable on short screens.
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
import com.velvomex.banjo.compose.DisclosureTextFactory
import com.velvomex.tokenexpress.compose.AppTheme

@Suppress("ktlint:standard:function-naming")
@Composable
fun MicroDepositsDisclosureContent() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing().itemSpacing()),
        horizontalAlignment = Alignment.Start,
    ) {
        // The disclosure text is read from the factory on each composition. With a single child,
        // the column's item spacing adds no gap until more children are added.
        LegalString(DisclosureTextFactory.disclosure())
    }
}
