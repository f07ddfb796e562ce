/*
 * Gives the start and end insets of a toggle row for a list padding size, reading theme spacing
 * during composition.
 */
package com.velvomex.android.sds.compose.components.list.toggleitem.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.tokenexpress.compose.SdsTheme

object ToggleItemPadding{

    @Composable
    fun getPadding(type: ListContentPaddingType): PaddingValues {
        // Start is the size's horizontal padding; end is medium spacing for Medium and large for
        // Small.
        return when(type){
            ListContentPaddingType.Medium -> PaddingValues(
                start = type.horizontalPadding, end = SdsTheme.spatial.spacing().medium
            )
            ListContentPaddingType.Small -> PaddingValues(
                start = type.horizontalPadding, end = SdsTheme.spatial.spacing().large
            )
        }
    }
}
