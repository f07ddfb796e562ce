/*
 * Title and description strings with an optional TooltipContent tooltip.
 */
package com.velvomex.features.onboarding.shared.model.agreement

data class AgreementDetail(
    val title: String,
    val description: String,
    val tooltip: TooltipContent?,
)
