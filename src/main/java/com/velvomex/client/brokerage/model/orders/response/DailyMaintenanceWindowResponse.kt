/*
 * Wraps one DailyMaintenanceWindow as the body of a response that Moshi reads and writes.
 */
package com.velvomex.client.brokerage.model.orders.response

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.orders.DailyMaintenanceWindow

@JsonClass(generateAdapter = true)
data class DailyMaintenanceWindowResponse(
    val dailyMaintenanceWindow: DailyMaintenanceWindow
)
