package com.velvomex.client.customers.model

import com.squareup.moshi.JsonClass

/**
 * Error format for the Customer upstream API responses.
 *
 * @param code the error code
 * @param message the error message
 * @param details optional details of the error
 */
@JsonClass(generateAdapter = true)
data class CustomersRemoteError(
    val code: String,
    val message: String,
    val details: CustomerStatus?
) : CustomerModel
