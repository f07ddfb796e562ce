/*
 * Title and body text for a tooltip, both required.
 */
package com.velvomex.features.onboarding.shared.model.agreement

data class TooltipContent(
    val title: String,
    val content: String,
)
