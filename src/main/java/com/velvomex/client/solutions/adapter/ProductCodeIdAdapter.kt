/*
 * Moshi adapter that reads a JSON string into ProductCodeId and writes it back as that bare
 * string.
 */
package com.velvomex.client.solutions.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.solutions.model.ProductCodeId

internal class ProductCodeIdAdapter {

    @FromJson
    fun fromJson(id: String): ProductCodeId = ProductCodeId(id)

    @ToJson
    fun toJson(value: ProductCodeId) = value.id
}
