/*
 * Moshi adapter pair that reads a JSON integer into a BillingPeriodId and writes the wrapped id
 * back as an integer.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId

internal class BillingPeriodIdAdapter {
    @FromJson fun fromJson(id: Int) = BillingPeriodId(id)
    @ToJson fun toJson(value: BillingPeriodId) = value.id
}
