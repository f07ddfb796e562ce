/*
 * Wraps a nullable list of ProductHighLight items under the JSON key data.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHighLights(
    val data: List<ProductHighLight>?
)
