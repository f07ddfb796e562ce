/*
 * Renders a plan's price into the plan-price-detail template. A known price is converted as a
 * currencyVanity value and a missing one as a placeholder string, and the JvmName sets the Java
 * class name PlanPriceDetailText.
 */
@file:JvmName("PlanPriceDetailText")

package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

@Composable
public fun planPriceDetailText(subscriptionPlanPrice: Float?, onLinkClick: (RichTextVariables.() -> Unit)? = null): RichTextContent {
    // A null price sends the literal "$--" with type string, the backslash only escaping Kotlin's
    // template sign. A price such as 9.99f is sent with type currencyVanity.
    val converted = ComposeConfig.converter.convertComposed(subscriptionPlanPrice ?: "\$--", if (subscriptionPlanPrice != null) VariableType.currencyVanity else VariableType.string)
    // The entry is tagged currencyVanity whichever branch produced converted.
    return RichText(
        stringResource(StringResources.PlanPriceDetailText_TextB_R),
        listOf(VariableData(converted, "subscriptionPlanPrice", VariableType.currencyVanity)),
    ).buildVariableText(onLinkClick)
}
