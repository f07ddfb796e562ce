/*
 * Shows a bottom sheet that explains the total value, laid out as three heading-and-description
 * text pairs in a full-width, left-aligned column. TotalValueToolTipBottomSheet wraps the content
 * in the design-system BottomSheet and passes the caller's dismiss callback through to it. The
 * sheet state comes from the caller or, by default, from rememberBottomSheetState. Nothing else
 * holds state here.
 */
package com.velvomex.features.mystash.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.sheet.rememberBottomSheetState
import com.velvomex.android.sds.compose.components.sheet.BottomSheetState
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.BanjoHeadingStrings
import com.velvomex.banjo.compose.BanjoDescriptionStrings
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Callers that need to control the sheet can pass their own state; otherwise one is created
 * through rememberBottomSheetState.
 */
@Composable
fun TotalValueToolTipBottomSheet(
    onDismissClick: () -> Unit,
    sheetState: BottomSheetState = rememberBottomSheetState(),
) {
    // onDismissClick is handed straight to the sheet as its dismiss request, and this composable
    // adds no handling of its own.
    BottomSheet(
        onDismissRequest = onDismissClick,
        sheetHandle = sheetState,
    ) {
        TotalValueToolTipContent()
    }
}

// Alternating heading and description rows.
@Composable
private fun TotalValueToolTipContent() {
    // spacedBy puts the theme's content gap between neighbouring rows, so the six rows get five
    // gaps. CenterVertically centres the whole block when the column has spare height.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.spacing.content.gap,
            alignment = Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row holds a single Text, so the order of the rows is the reading order: a heading
        // and then its description, three times.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Headings use the heading style and descriptions use the body style, while all six
            // texts share the same text colour.
            Text(
                text = BanjoHeadingStrings.firstHeading(),
                style = AppTheme.typography.heading,
                color = AppTheme.colors.text,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = BanjoDescriptionStrings.firstDescription(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.text,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = BanjoHeadingStrings.secondHeading(),
                style = AppTheme.typography.heading,
                color = AppTheme.colors.text,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = BanjoDescriptionStrings.secondDescription(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.text,
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = BanjoHeadingStrings.thirdHeading(),
                style = AppTheme.typography.heading,
                color = AppTheme.colors.text,
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Last description. Adding another pair means adding a heading row and a description
            // row after this one, in the same styles.
            Text(
                text = BanjoDescriptionStrings.thirdDescription(),
                style = AppTheme.typography.body,
                color = AppTheme.colors.text,
            )
        }
    }
}
