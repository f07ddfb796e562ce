/*
 * Extra CheckboxItem content; Legal's composable replaces the title and subtitle.
 */
package com.velvomex.android.sds.compose.components.list.checkboxitem

import androidx.compose.runtime.Composable

sealed class SupplementContent {

    data class Legal(
        val legalString: @Composable () -> Unit,
    ) : SupplementContent()
}
