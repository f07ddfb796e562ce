/*
 * Request body that carries one required miskeySubmit boolean flag.
 */
package com.velvomex.client.customers.model.identities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostFraudScreenRequest(
    val miskeySubmit: Boolean
)
