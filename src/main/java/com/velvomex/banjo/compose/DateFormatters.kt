/*
 * Supplies plan labels and plan prices as rich text. The labels are plain TextContent2 reads. The
 * two price functions share planPrice and differ only in the resource id; planPrice converts the
 * Float price through ComposeConfig.converter and hands a one-variable RichText to
 * buildVariableText.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText

/**
 * Plan labels, and plan prices per billing period. A price is bound to key "planPrice" as in
 * subscriptionPriceText.
 */
object DateFormatters {
    @Composable
    fun planLabelWeekly(): RichTextContent = RichTextContent.TextContent2(stringResource(StringResources.planLabelWeekly))

    @Composable
    fun planLabelMonthly(): RichTextContent = RichTextContent.TextContent2(stringResource(StringResources.planLabelMonthly))

    @Composable
    fun planPriceMonthly(price: Float): RichTextContent = planPrice(StringResources.planPriceMonthly, price)

    @Composable
    fun planPriceYearly(price: Float): RichTextContent = planPrice(StringResources.planPriceYearly, price)

    /**
     * Example: planPriceYearly(49.99f) calls planPrice(StringResources.planPriceYearly, 49.99f),
     * which converts the price as currencyVanity and binds it under planPrice with that same type.
     */
    @Composable
    private fun planPrice(resource: Int, price: Float): RichTextContent = RichText(
        stringResource(resource),
        listOf(VariableData(ComposeConfig.converter.convertComposed(price, VariableType.currencyVanity), "planPrice", VariableType.currencyVanity)),
    ).buildVariableText()
}
