/*
 * Shows a bottom sheet whose content is six stacked text rows, alternating an emphasised label
 * style with a regular body style, all in the primary text colour. MyStashSheet wraps the private
 * StatsRows in the design system's BottomSheet and forwards the dismiss callback and a sheet
 * handle. When the caller passes no handle, the default comes from rememberSheetHandle, called
 * during composition. The rows read fixed values and take no parameters, so the dismiss callback
 * and the handle are the sheet's only inputs.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.sheet.SheetHandle

/**
 * Renders three pairs of rows. In each pair the first row uses labelEmphasis and the second uses
 * bodyRegular, so reordering rows breaks the pairing.
 */
@Composable
private fun StatsRows() {
    // Adds a small gap between each pair of adjacent rows, so six rows get five gaps. The column
    // fills the sheet's width and keeps every row at the start edge.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            com.velvomex.tokenexpress.compose.SdsTheme.spatial.stack.small,
            alignment =  Alignment.CenterVertically
        ),

        horizontalAlignment = Alignment.Start,
    ) {
        // Each Row wraps a single renderText, so its arrangement and alignment only pin that one
        // text to the top-start corner.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.BanjoColorTokens.token9,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.labelEmphasis,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textPrimary
            )
        }
        // This is the body row of the first pair and sits directly under the emphasised row above
        // it.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.AccountLabels.labelThree,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.bodyRegular,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textPrimary
            )
        }

        // The second pair starts here and repeats the emphasis-then-body pattern.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.BanjoColorTokens.token3,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.labelEmphasis,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textPrimary
            )
        }
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.AccountLabels.labelFour,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.bodyRegular,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textPrimary
            )
        }

        // The third pair uses the same styles, so all six rows share textPrimary as their colour.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.BanjoColorTokens.token6,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.labelEmphasis,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textPrimary
            )
        }
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            com.velvomex.android.sds.compose.components.content.base.renderText(
                data = com.velvomex.banjo.compose.AccountLabels.labelSix,
                typography = com.velvomex.tokenexpress.compose.SdsTheme.typography.bodyRegular,
                color = com.velvomex.tokenexpress.compose.SdsTheme.colors.textPrimary
            )

        }



    }
}

/**
 * The sheetHandle default is evaluated each time MyStashSheet is called without one. A caller that
 * needs to open or close the sheet from outside must pass its own handle.
 */
@Composable
fun MyStashSheet(onDismissClick: () -> Unit, sheetHandle: SheetHandle = com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle(),) {
    // BottomSheet receives StatsRows as a lambda, so the rows are composed inside the sheet rather
    // than where MyStashSheet is called.
    com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet(
        onDismissClick = onDismissClick,
        sheetHandle = sheetHandle,
        content = { StatsRows() }
    )
}
