/*
 * Provides the default drag handle at the top of a sheet: a full-width column in the surface
 * colour, with a small bar centred horizontally between two equal spacers. Colours, spacing and
 * the bar's rounding come from AppTheme and ShapeTokens, so the handle follows the current theme.
 */
package com.velvomex.android.sds.compose.components.sheet.base.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

public object SheetBaseDefaults {
    @Suppress("MaxLineLength")
    public object Drag {

        /**
         * The bar is a fixed 24 by 4 dp and does not change with the theme.
         */
        private val HandleWidth = 24.dp
        private val HandleHeight = 4.dp

        @Composable
        public fun SheetDragHandle() {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The equal spacers above and below the bar give the handle a total height of
                // twice the medium spacing plus 4 dp.
                Spacer(Modifier.height(AppTheme.spacing.base.medium))
                Box(
                    Modifier
                        .size(HandleWidth, HandleHeight)
                        .background(AppTheme.colors.onSurfaceVariant, ShapeTokens.full)
                )
                Spacer(Modifier.height(AppTheme.spacing.base.medium))
            }
        }
    }
}
