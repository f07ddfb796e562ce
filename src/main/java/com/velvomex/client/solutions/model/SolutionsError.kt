/*
 * Holds one error entry with a numeric code, a namespace and a message.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionsError(val code: Int, val namespace: String, val message: String)
