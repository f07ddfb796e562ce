/*
 * Turns a list padding size into the start and end insets of a radio row, reading theme spacing,
 * so it runs only inside composition.
 */
package com.velvomex.android.sds.compose.components.list.radioitem.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.tokenexpress.compose.SdsTheme

object RadioItemPadding{

    @Composable
    fun getPadding(type: ListContentPaddingType): PaddingValues {
        // Medium gets large start spacing and Small gets small; both end on the size's own
        // horizontal padding.
        return when(type){
            ListContentPaddingType.Medium -> PaddingValues(
                start = SdsTheme.spatial.spacing().large, end = type.horizontalPadding
            )
            ListContentPaddingType.Small -> PaddingValues(
                start = SdsTheme.spatial.spacing().small, end = type.horizontalPadding
            )
        }
    }
}
