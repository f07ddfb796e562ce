/*
 * Pairs a header title and subtitle with a TooltipContent value.
 */
package com.velvomex.api.referral.model.home

import com.velvomex.api.alnozo.model.TooltipContent

data class HeaderTooltip(
    val title: String,
    val subtitle: String,
    val tooltip: TooltipContent,
)
