/*
 * Holds the decoded application response: a terms-of-service link and three lists of pages, each
 * read from a snake_case JSON key.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Decoding needs all four keys and rejects null for any of them.
 */
@JsonClass(generateAdapter = true)
data class HomeInsuranceApplicationResponse(
    @Json(name = "terms_of_service_url")
    val termsOfServiceUrl: URL,

    @Json(name = "user_info_pages")
    val userInfoPages: List<HomeInsurancePage>,

    @Json(name = "renter_pages")
    val renterPages: List<HomeInsurancePage>,

    @Json(name = "owner_pages")
    val ownerPages: List<HomeInsurancePage>
)
