/*
 * Shows one of two bottom sheets, picked by the GoalsHomeBottomSheet value, and passes the
 * caller's dismiss callback to the sheet unchanged. GoalLimitBottomSheet shows
 * GoalsHomeComposables.PrimaryContent. LearnMoreBottomSheet shows a scrollable column of fixed
 * texts taken from BanjoSpacingTokens. All spacing, typography and colours come from SdsTheme, so
 * the layout follows the theme.
 */
package com.velvomex.features.goals.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.BanjoSpacingTokens
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeBottomSheet
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The caller decides when the sheet is shown, and this function adds no state of its own.
 */
@Composable
internal fun GoalSheet(state: GoalsHomeBottomSheet, onDismissRequest: () -> Unit) {
    when (state) {
        GoalsHomeBottomSheet.GoalLimitBottomSheet -> EmptySheetContent(onDismissRequest)
        GoalsHomeBottomSheet.LearnMoreBottomSheet -> LoadedSheetContent(onDismissRequest)
    }
}


@Composable
private fun EmptySheetContent(onDismissRequest: () -> Unit) {
    BottomSheet(onDismissRequest) {
        GoalsHomeComposables.PrimaryContent()
    }
}

@Composable
private fun LoadedSheetContent(onDismissRequest: () -> Unit) {
    BottomSheet(onDismissRequest) {
        GoalDetailsColumn()
    }
}

/**
 * The column holds an opening text and a heading, then two blocks that each have a label and value
 * row and a body line. Dividers sit between the blocks, and a closing text comes last.
 */
@Composable
private fun GoalDetailsColumn() {
    // Vertical scrolling lets the content grow taller than the sheet, and rememberScrollState
    // keeps the scroll position across recompositions.
    Column(Modifier
        .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {


            renderText(
                text = BanjoSpacingTokens.token1,
                SdsTheme.typography.body,
                SdsTheme.colors.textPrimary
            )

        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.sectionSpacing))

        renderText(
            text = BanjoSpacingTokens.token2,
            SdsTheme.typography.emphasis,
            SdsTheme.colors.textPrimary
        )

        // Zero horizontal padding keeps the divider full width, and dividerSpacing goes both above
        // and below it.
        Divider(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = SdsTheme.spatial.spacing.dividerSpacing)
        )
        
        // Arrangement.Start with no spacer puts the label and value directly next to each other,
        // so any gap between them must come from the text styling.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            renderText(
                text = BanjoSpacingTokens.token3,
                SdsTheme.typography.label,
                SdsTheme.colors.textPrimary
            )

            renderText(
                text = BanjoSpacingTokens.token4,
                SdsTheme.typography.body,
                SdsTheme.colors.textPrimary
            )
        }

        // rowSpacing is used here rather than sectionSpacing, so the row and its body line sit
        // closer together than separate sections.
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.rowSpacing))

        renderText(
            text = BanjoSpacingTokens.token5,
            SdsTheme.typography.body,
            SdsTheme.colors.textPrimary
        )

        Divider(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = SdsTheme.spatial.spacing.dividerSpacing)
        )

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            renderText(
                text = BanjoSpacingTokens.token6,
                SdsTheme.typography.label,
                SdsTheme.colors.textPrimary
            )

            renderText(
                text = BanjoSpacingTokens.token7,
                SdsTheme.typography.body,
                SdsTheme.colors.textPrimary
            )
        }
        Spacer(modifier = Modifier.height(SdsTheme.spatial.spacing.rowSpacing))

        renderText(
            text = BanjoSpacingTokens.token8,
            SdsTheme.typography.body,
            SdsTheme.colors.textPrimary
        )

        // This last divider has sectionSpacing below it instead of dividerSpacing, which sets the
        // closing text further apart than the blocks above.
        Divider(
            modifier = Modifier.padding(top = SdsTheme.spatial.spacing.dividerSpacing, bottom = SdsTheme.spatial.spacing.sectionSpacing)
        )

        renderText(
            text = BanjoSpacingTokens.token9,
            SdsTheme.typography.body,
            SdsTheme.colors.textPrimary
        )

    }
}
