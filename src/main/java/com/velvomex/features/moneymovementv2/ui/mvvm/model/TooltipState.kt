/*
 * The only tooltip state wraps a single ToolTip2 for display in a sheet.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.domain.model.ToolTip2

sealed class TooltipState {
    data class TooltipSheet(
        val toolTip: ToolTip2,
    ) : TooltipState()
}
