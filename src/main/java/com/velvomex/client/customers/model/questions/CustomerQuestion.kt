/*
 * Wraps an optional CustomerAnswer, so a null answer is allowed when reading JSON.
 */
package com.velvomex.client.customers.model.questions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerQuestion(
  val answer: CustomerAnswer?
)
