/*
 * Wraps one PhoneNumberAuthMethod under the JSON key via, and asks codegen for its adapter.
 */
package com.velvomex.client.monolith.profile.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PhoneNumberAuthMethodData(public val via: PhoneNumberAuthMethod)
