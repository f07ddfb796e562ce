package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.Money
import com.velvomex.client.monolith.shared.model.ToolTip

/**
 * A price for a product.
 *
 * @param amount The amount of the price.
 * @param frequency The frequency the price is charged.
 * @param tooltip The tooltip source for this field.
 * @param discount The discount object this price will use.
 */
@JsonClass(generateAdapter = true)
data class Price(
        val amount: Money,
        val frequency: String,
        val tooltip: ToolTip?,
        val discount: PriceDiscount?
)
