/*
 * Wraps one BankLink, which JSON carries under the key "link" rather than the property name.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.banklink.model.BankLink

@JsonClass(generateAdapter = true)
data class BankLinkResponse(@Json(name = "link") val bankLink: BankLink)
