/*
 * Builds a full-width bottom bar that stacks an optional legal row above a required button slot,
 * all on the colour resolved from the chosen background type. The column's vertical padding and
 * the gap between its children both use the theme's large spacing. Without legal content, only the
 * padded button slot remains.
 */
package com.velvomex.android.sds.compose.components.element.stickybox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.stickybox.utils.StickyBoxBackgroundColor
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun StickyBoxBottom(
    backgroundColor: StickyBoxBackgroundColor = StickyBoxBackgroundColor.Background,
    legalEllipsizer: (@Composable () -> Unit)? = null,
    buttonPattern: @Composable () -> Unit,
) {
    // Background is applied before padding, so the colour also fills the padded area. spacedBy
    // adds the large gap only between children, so it appears only when the legal row is present.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(backgroundColor.getBackgroundColorFromType())
                .padding(vertical = AppTheme.dimensions.spacing.large),
        verticalArrangement =
            Arrangement.spacedBy(
                space = AppTheme.dimensions.spacing.large,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The legal row is only shown when an ellipsizer is supplied
        if (legalEllipsizer != null) {
            // Only this row gets horizontal medium padding. The button slot below gets none, so it
            // spans the full width unless it pads itself.
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = AppTheme.dimensions.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                legalEllipsizer()
            }
        }
        // The button slot is always composed, last and therefore at the bottom, whether or not a
        // legal row precedes it.
        buttonPattern()
    }
}
