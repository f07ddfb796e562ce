/*
 * Flat form of an error item, with the namespace name and numeric code held as a plain String and
 * Int.
 */
package com.velvomex.coremodels.model

data class RawErrorItem(
    val namespace: String,
    val code: Int,
    val message: String,
    val description: String?
)
