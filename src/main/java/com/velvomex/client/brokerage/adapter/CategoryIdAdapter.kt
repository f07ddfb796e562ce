/*
 * Reads a JSON integer into CategoryId and writes its digits as a quoted string rather than a
 * number.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.CategoryId

class CategoryIdAdapter {

    @FromJson
    fun fromJson(id: Int): CategoryId {
        return CategoryId(id)
    }

    @ToJson
    fun toJson(value: CategoryId): String {
        return value.id.toString()
    }
}
