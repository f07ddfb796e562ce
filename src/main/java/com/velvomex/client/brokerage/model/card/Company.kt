/*
 * Holds a company's name and its preformatted allocation text, mapped from JSON.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Company(val name: String, val allocationFormatted: String)
