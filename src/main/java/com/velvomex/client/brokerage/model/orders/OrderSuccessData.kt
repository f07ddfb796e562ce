/*
 * Wraps one OrderId under the JSON key id, via OrderSuccessDataJsonAdapter.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSuccessData(val id: OrderId)
