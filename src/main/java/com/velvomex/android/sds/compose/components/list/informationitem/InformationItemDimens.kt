package com.velvomex.android.sds.compose.components.list.informationitem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object InformationItemDimens {

    /**
     * Fixed size of 104 for an information item.
     */
    val height: Dp = 104.dp
}
