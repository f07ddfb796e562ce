/*
 * Maps a list padding type to horizontal padding: the start inset comes from the theme spacing for
 * that size, and the end comes from the type's own horizontalPadding.
 */
package com.velvomex.android.sds.compose.components.list.checkboxitem.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.tokenexpress.compose.SdsTheme

object ListContentPadding {

    @Composable
    fun contentPadding(
        type: ListContentPaddingType,
    ): PaddingValues = when (type) {
        ListContentPaddingType.Medium -> PaddingValues(
            start = SdsTheme.spatial.spacing.mediumInset,
            end = type.horizontalPadding,
        )

        ListContentPaddingType.Small -> PaddingValues(
            start = SdsTheme.spatial.spacing.smallInset,
            end = type.horizontalPadding,
        )
    }
}
