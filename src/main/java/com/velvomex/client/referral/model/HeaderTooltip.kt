/*
 * Holds a title, a subtitle and tooltip content, none of them nullable.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderTooltip(
    val title: String,
    val subtitle: String,
    val tooltip: TooltipContent,
)
