/*
 * Moshi adapter for InvestmentCategoryUuid: the UUID is parsed by Moshi's registered UUID adapter
 * on input, and written out as plain UUID text.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.InvestmentCategoryUuid
import java.util.UUID

class CategoryUuidAdapter {

    @FromJson
    fun fromJson(id: UUID): InvestmentCategoryUuid {
        return InvestmentCategoryUuid(id)
    }

    @ToJson
    fun toJson(value: InvestmentCategoryUuid): String {
        return value.value.toString()
    }
}
