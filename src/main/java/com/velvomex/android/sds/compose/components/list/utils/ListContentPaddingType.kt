/*
 * Names the two list row padding sizes. Each one resolves its horizontal padding from the theme,
 * so the getter works only inside composition.
 */
package com.velvomex.android.sds.compose.components.list.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.velvomex.tokenexpress.compose.SdsTheme

enum class ListContentPaddingType{
    Medium, Small;

    val horizontalPadding: Dp
        @Composable
        get() {
            return when (this) {
                Medium -> SdsTheme.spatial.spacing().horizontalMedium
                Small -> SdsTheme.spatial.spacing().horizontalSmall
            }
        }
}
